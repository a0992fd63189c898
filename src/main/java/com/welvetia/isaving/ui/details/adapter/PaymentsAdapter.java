/*
 * Binds each Payment of a live Realm collection to a row that shows the formatted date, any notes,
 * and the amount colored by payment type. onBindViewHolder turns the Payment into a
 * PaymentViewModel, stores it on the holder and renders it. The holder's click handlers later pass
 * that stored view model to the Listener for editing or removal. The PaymentsFragment passed in
 * supplies both the preferred date format and the context used to resolve colors, so rows are
 * bound only while that fragment is attached.
 */
package com.welvetia.isaving.ui.details.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.model.Payment;
import com.welvetia.isaving.data.model.viewmodel.PaymentViewModel;
import com.welvetia.isaving.databinding.ItemPaymentBinding;
import com.welvetia.isaving.ui.details.fragment.PaymentsFragment;
import com.welvetia.isaving.utils.DateTimeUtil;
import com.welvetia.isaving.utils.NumberUtil;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Objects;

import java.util.Calendar;

import timber.log.Timber;

public class PaymentsAdapter extends RealmRecyclerViewAdapter<Payment, PaymentsAdapter.PaymentViewHolder> {

    private final PaymentsFragment paymentsFragment;
    private final Listener listener;

    public PaymentsAdapter(PaymentsFragment paymentsFragment, @Nullable OrderedRealmCollection<Payment> data, @NonNull Listener listener) {
        // Passing true makes the Realm adapter watch the collection and notify the RecyclerView
        // about changes itself.
        super(data, true);
        this.paymentsFragment = paymentsFragment;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPaymentBinding binding = ItemPaymentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PaymentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
        Payment payment = Objects.requireNonNull(getData()).get(position);
        // The view model is kept on the holder because the click listeners are set once in the
        // constructor and must act on whichever payment is bound to this recycled row now.
        holder.viewModel = Payment.toViewModel(payment);
        holder.setPaymentDetails(Payment.toViewModel(payment));

    }

    class PaymentViewHolder extends RecyclerView.ViewHolder {
        PaymentViewModel viewModel;
        ItemPaymentBinding binding;

        public PaymentViewHolder(@NonNull ItemPaymentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The lambda reads the holder's viewModel field at click time instead of capturing a
            // value, so it stays correct after the holder is rebound to another position.
            itemView.setOnClickListener(v -> listener.onEditPayment(viewModel));

            binding.imageviewItemRemove.setOnClickListener(v -> onClickRemoveIcon());
        }

        private void onClickRemoveIcon() {
            listener.onRemovePayment(viewModel);
        }

        private void setPaymentDetails(PaymentViewModel viewModel) {


            // Any failure while formatting or resolving colors, such as a type string that
            // PaymentType.valueOf does not know, is only logged and stops the remaining updates
            // for this row.
            try {
                Calendar cal = Calendar.getInstance();
                cal.setTime(viewModel.getTimestamp());

                StringBuilder sb = new StringBuilder();
                sb.append(DateTimeUtil.formatDate(paymentsFragment.getPrefDateFormat(), cal.getTimeInMillis()));

                // Notes are appended after a bullet only when non-empty, giving for example "date
                // • Rent", or just the date.
                if (!TextUtils.isEmpty(viewModel.getNotes())) {
                    sb.append(" • ").append(viewModel.getNotes());
                }

                binding.textviewPaymentDateandnotes.setText(sb);

                String paymentAmount;
                int textColor;
                // Deposits get green and every other type dark red; the amount is formatted the
                // same way in both branches.
                if (PaymentType.valueOf(viewModel.getType()).equals(PaymentType.DEPOSIT)) {
                    paymentAmount = NumberUtil.removeTrailingZeros(viewModel.getAmount(), true, 2);

                    textColor = ContextCompat.getColor(paymentsFragment.requireContext(), R.color.colorGreen);
                } else {
                    paymentAmount = NumberUtil.removeTrailingZeros(viewModel.getAmount(), true, 2);

                    textColor = ContextCompat.getColor(paymentsFragment.requireContext(), R.color.colorDarkRed);
                }

                binding.paymentValue.setText(paymentAmount);
                binding.paymentValue.setTextColor(textColor);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    public interface Listener {
        void onEditPayment(PaymentViewModel viewModel);

        void onRemovePayment(PaymentViewModel viewModel);
    }
}
