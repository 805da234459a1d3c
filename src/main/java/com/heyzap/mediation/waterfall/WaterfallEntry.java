/*
 * Holds one adapter's place in a waterfall: its pending fetch latch, the adapter itself, its
 * settings and its request options.
 */
package com.heyzap.mediation.waterfall;

import com.heyzap.common.concurrent.ValueLatch;
import com.heyzap.common.model.AdRequest2;
import com.heyzap.common.model.FetchResult;
import com.heyzap.mediation.abstr.NetworkAdapter;

public class WaterfallEntry {
        public final ValueLatch<FetchResult> pendingResult;
        public final NetworkAdapter adapter;
        public final WaterfallSettings settings;
        public final AdRequest2 options;

        /**
         * Public and mutable. setInstanceId also marks the entry resolved, but a direct write to
         * this field does not.
         */
        public String instanceId;
        public boolean resolved = false;
        
        WaterfallEntry(ValueLatch<FetchResult> pendingResult, NetworkAdapter adapter, WaterfallSettings settings, AdRequest2 options) {
                this.pendingResult = pendingResult;
                this.adapter = adapter;
                this.settings = settings;
                this.options = options;
        }
        
        public String getInstanceId() {
                return this.instanceId;
        }
        
        /**
         * resolved starts false and becomes true here, even when the id passed is null.
         */
        void setInstanceId(String instanceId) {
                this.resolved = true;
                this.instanceId = instanceId;
        }
};
