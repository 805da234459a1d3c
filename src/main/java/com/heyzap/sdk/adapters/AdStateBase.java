/*
 * Groups the signal channels that one Facebook ad uses: a ValueLatch for the load outcome,
 * EventSubjects for show results and clicks, and ValueLatches for hide and completion. Listeners
 * set these values, and show handlers pass them on to the caller.
 */
package com.heyzap.sdk.adapters;

import com.heyzap.common.concurrent.ValueLatch;
import com.heyzap.common.model.AdError2;
import com.heyzap.common.model.EventSubject;
import com.heyzap.mediation.abstr.FetchOutcome;

class AdStateBase {
    final FacebookAdapter parent;

    public final ValueLatch<FetchOutcome> loadResult;
    public final EventSubject<AdError2> showEvent;
    public final ValueLatch<Boolean> hideResult;
    public final EventSubject<Boolean> clickEvent;
    public final ValueLatch<Boolean> completion;

    AdStateBase(FacebookAdapter parent) {
        this.parent = parent;

        this.loadResult = ValueLatch.create();
        this.showEvent = EventSubject.create();
        this.hideResult = ValueLatch.create();
        this.clickEvent = EventSubject.create();
        this.completion = ValueLatch.create();
    }
}
