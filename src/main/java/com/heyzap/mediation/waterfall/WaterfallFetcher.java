/*
 * Contract: fetch for a context returns a latch that completes with the mediation result.
 */
package com.heyzap.mediation.waterfall;

import com.heyzap.common.concurrent.Latch;
import com.heyzap.mediation.MediationResult;
import com.heyzap.mediation.request.AdContext;

public interface WaterfallFetcher {
        public Latch<MediationResult> fetch(AdContext adContext);
}
