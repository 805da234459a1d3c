package com.nordetix.venus.panel;

public interface BalanceSeekListener{

    /**
     * Receives raw progress, not the centred value shown in the tip.
     */
    void onBalanceChanged(int progress);
}
