/*
 * Gives 27 XML resources int IDs from 2131099648 to 2131099674, with global_tracker declared first
 * yet holding the highest value.
 */
package com.nordetix.venus;

public final class R$xml {
    public static final int global_tracker = 2131099674;
    public static final int f1 = 2131099648;
    public static final int f10 = 2131099649;
    public static final int f11 = 2131099650;
    public static final int f12 = 2131099651;
    public static final int f13 = 2131099652;
    public static final int f14 = 2131099653;
    public static final int f15 = 2131099654;
    public static final int f16 = 2131099655;
    public static final int f17 = 2131099656;
    public static final int f18 = 2131099657;
    public static final int f19 = 2131099658;
    /**
     * Values follow string order rather than the numeric order of the f names: f1 gets 2131099648
     * and f10 through f19 take the next ten, so f2 is 2131099659, not 2131099649.
     */
    public static final int f2 = 2131099659;
    public static final int f20 = 2131099660;
    public static final int f21 = 2131099661;
    public static final int f22 = 2131099662;
    public static final int f23 = 2131099663;
    public static final int f24 = 2131099664;
    public static final int f25 = 2131099665;
    public static final int f26 = 2131099666;
    public static final int f3 = 2131099667;
    public static final int f4 = 2131099668;
    public static final int f5 = 2131099669;
    public static final int f6 = 2131099670;
    public static final int f7 = 2131099671;
    public static final int f8 = 2131099672;
    public static final int f9 = 2131099673;

    public R$xml() {
    }
}
