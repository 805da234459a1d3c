/*
 * Runs on its own thread to ask the sticker server for one type's stickers and reports the outcome
 * to a StickerResultListener from this thread. The request is a serialized protobuf carrying the
 * type id, the app's version code and language, and the response is parsed from the posted bytes.
 * Each path ends in a callback: onStickersLoaded with the converted list, or onStickersError with
 * a reason.
 */
package com.nordetix.nocrop.sticker;

import com.nordetix.fontphoto.util.SystemUtil;
import com.nordetix.moreapp.recommend.HttpRequester;
import com.nordetix.nocrop.bean.StickerBean;
import com.nordetix.nocrop.protocol.buffer.NoCropInfo$SType;
import com.nordetix.nocrop.protocol.buffer.NoCropInfo$Sticker;
import com.nordetix.nocrop.protocol.buffer.NoCropInfo$StickerReq;
import com.nordetix.nocrop.protocol.buffer.NoCropInfo$StickerRes;
import com.nordetix.venus.imagespick.MyApplication;

import java.util.ArrayList;
import java.util.List;

class StickerInfoThread extends Thread {
    final StickerInfoFetcher owner;
    final StickerResultListener listener;
    final int typeId;

    StickerInfoThread(StickerInfoFetcher fetcher, int type, StickerResultListener resultListener) {
        owner = fetcher;
        typeId = type;
        listener = resultListener;
    }

    @Override
    public void run() {
        int i = 0;
        NoCropInfo$StickerReq req = NoCropInfo$StickerReq.newBuilder().setAid(1).setPlat(10).setVer(SystemUtil.getVersionCode(MyApplication.getInstance())).setTid(typeId).setLang(SystemUtil.getLanguage(MyApplication.getInstance())).setState(1).build();
        try {
            NoCropInfo$StickerRes res = NoCropInfo$StickerRes.parseFrom(HttpRequester.post("http://sticker-api.example/web/external/getStickerInfos.do", req.toByteArray()));
            // Only stat 10000 counts as success; any other value reports "Status Error".
            if (10000 == res.getStat()) {
                List<NoCropInfo$SType> list = res.getListList();
                if (list != null) {
                    for (int j = 0; j < list.size(); j++) {
                        NoCropInfo$SType sType = list.get(j);
                        // The response may list several types; only the first entry whose tid
                        // equals the requested type is used.
                        if (sType.getTid() == typeId) {
                            List<StickerBean> stickers = new ArrayList<StickerBean>();
                            List<NoCropInfo$Sticker> rswList = sType.getWlistList();
                            while (i < rswList.size()) {
                                NoCropInfo$Sticker rsto = rswList.get(i);
                                StickerBean sticker = new StickerBean();
                                sticker.setTypeId(typeId);
                                sticker.setId(rsto.getSid());
                                sticker.setMd5(rsto.getMd5());
                                sticker.setSize(rsto.getSize());
                                sticker.setUrl(rsto.getUrl());
                                // New beans start at status 0 rather than the loaded status 2, so
                                // the adapter attaches a load listener to them.
                                sticker.setStatus(0);
                                stickers.add(sticker);
                                i++;
                            }
                            listener.onStickersLoaded(typeId, stickers);
                            return;
                        }
                    }
                    listener.onStickersError(typeId, "Type Not Found");
                    return;
                }
                listener.onStickersError(typeId, "Empty List");
                return;
            }
            listener.onStickersError(typeId, "Status Error");
        } catch (Exception e) {
            System.out.print(e.toString());
            listener.onStickersError(typeId, e.toString());
        }
    }
}
