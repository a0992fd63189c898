/*
 * Kind of money movement on savings: a deposit or a deduction.
 */
package com.welvetia.isaving.data.enums;

public enum PaymentType {
    DEPOSIT,
    DEDUCT
}
