/*
 * Stand-in for the Hero SDK's game-voice listener, a sign-in and payment service that no registry serves.
 */
package com.herosdk.listener;

public interface IGameVoiceListener {
    void closeVoice(boolean isClose);
}
