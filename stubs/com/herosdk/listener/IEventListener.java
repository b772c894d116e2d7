/*
 * Stand-in for the Hero SDK's SDK event listener, a sign-in and payment service that no registry serves.
 */
package com.herosdk.listener;

public interface IEventListener {
    void onEntranceChange();

    void onReceiveMessage(String data);
}
