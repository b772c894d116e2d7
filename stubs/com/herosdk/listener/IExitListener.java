/*
 * Stand-in for the Hero SDK's exit listener, a sign-in and payment service that no registry serves.
 */
package com.herosdk.listener;

public interface IExitListener {
    void onSuccess();

    void onFailed(String msg);
}
