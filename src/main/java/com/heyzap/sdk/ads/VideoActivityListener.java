/*
 * Routes house-ad display callbacks to HeyzapVideoActivity. Clicks, errors and ready HTML go to
 * the matching activity methods. Completion records a video result and notifies the video
 * controller. Prepared, progress, resume, buffering, time-update and pause events are ignored.
 */
package com.heyzap.sdk.ads;

import com.heyzap.house.abstr.DisplayListener;

class VideoActivityListener implements DisplayListener{
	
	final HeyzapVideoActivity activity;

	VideoActivityListener(HeyzapVideoActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onPrepared() {
	}

	@Override
	public void onClicked() {
		activity.handleClick();
	}

	@Override
	public void onProgress(Integer progress) {
		
	}

	@Override
	public void onError() {
		activity.handleError();
	}

	@Override
	public void onHtmlReady(String html, String origUrl) {
		activity.showHtml(html, origUrl);	
	}

	@Override
	public void onResumed() {
	}

	@Override
	public void onBuffering() {
		
	}

	@Override
	public void onCompleted() {	
		// The result is recorded before the controller is told of completion.
		activity.setVideoResult(2);
		activity.videoController.onComplete();
	}

	@Override
	public void onTimeUpdate(int duration, float progress) {
	}

	@Override
	public void onPaused() {
		
	}
}
