/*
 * Stand-in for the Hero SDK's pay listener, a sign-in and payment service that no registry serves.
 */
package com.herosdk.listener;

public interface IPayListener {
    void onSuccess(String orderId, String mallPayOrderId, String msg);

    void onFailed(String mallPayOrderId, String msg);

    void onCancel(String mallPayOrderId);
}
