/*
 * Builds an AdFetcher from an AdRequest2, handing it the request's creative types, placement,
 * loaded flag and the request itself. A preloaded request makes the fetcher both preloaded and
 * silent, and the auction type, creative id and campaign id become string extra parameters.
 */
package com.heyzap.house.request;

import java.util.HashMap;
import java.util.Locale;

public class AdFetcherFactory {
    public static AdFetcher buildFetcher(AdRequest2 adRequest){
        AdFetcher fetcher = new AdFetcher(adRequest.getCreativeTypes(), adRequest.getPlacement(), adRequest.getLoaded(), adRequest);
        if (adRequest.getPreloaded()){
            fetcher.setPreloaded(true);
            fetcher.setSilent(true);
        }

        // Each key is added only when its field is non-null, so unset values are left out rather
        // than sent empty; the auction type is lowercased with Locale.US so the value does not
        // depend on the device language.
        HashMap<String, String> extras = new HashMap<String, String>();
        if (adRequest.getAuctionType() != null)
            extras.put("auction_type", adRequest.getAuctionType().toString().toLowerCase(Locale.US));
		if (adRequest.getCreativeId() != null)
			extras.put("creative_id", String.valueOf(adRequest.getCreativeId()));
		if (adRequest.getCampaignId() != null)
			extras.put("campaign_id", String.valueOf(adRequest.getCampaignId()));
        fetcher.setExtraParams(extras);

        return fetcher;
    }
}
