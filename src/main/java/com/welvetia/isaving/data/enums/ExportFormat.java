/*
 * Output file formats an export can produce: PDF or CSV.
 */
package com.welvetia.isaving.data.enums;

public enum ExportFormat {
    PDF,
    CSV
}
