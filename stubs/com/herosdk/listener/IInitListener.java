/*
 * Stand-in for the Hero SDK's init listener, a sign-in and payment service that no registry serves.
 */
package com.herosdk.listener;

public interface IInitListener {
    void onSuccess();

    void onFailed(String msg);
}
