/*
 * Lets the user place a decorative frame over the shared bitmap. The image is shown with a frame
 * view laid over it, and a list, a colour board and two sliders change the frame layout, colour,
 * margin and alpha. Applying draws the frame bitmap stretched over a mutable copy of the source
 * and stores that copy back in SharedBitmap before calling onApplyFrame. When no source bitmap is
 * available, it shows a tip and cancels through the host. Frame sizing runs from the container's
 * global layout listener, which removes itself after its first run.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.nordetix.analytics.AnalyticsUtil;
import com.nordetix.fontphoto.view.ColorBoardView;
import com.nordetix.fontphoto.view.ColorPickListener;
import com.nordetix.venus.R;
import com.nordetix.venus.util.SharedBitmap;
import com.nordetix.venus.util.ToastUtil;
import com.nordetix.venus.view.EditImageView;
import com.nordetix.venus.view.FrameView;

import java.lang.reflect.Field;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

public class FrameEditFragment extends UpdatableFragment implements
        View.OnClickListener, SeekBar.OnSeekBarChangeListener, ColorPickListener,
        AdapterView.OnItemClickListener {
	private SeekBar marginSeekBar, alphaSeekBar;
	private FrameView frameView;
	private HListView frameList;
	/**
	 * Set only when the host activity implements FrameEditCallback, and every action checks it for
	 * null.
	 */
	public FrameEditCallback callback;
	private ViewTreeObserver treeObserver;
	View imageContainer;
	private Activity activity;
	private FrameAdapter frameAdapter;
	private View overlayView;
	private int frameMargin;
	private EditImageView imageView;
	ViewTreeObserver.OnGlobalLayoutListener layoutListener = new FrameLayoutListener(this);
	View.OnLayoutChangeListener layoutChangeListener = new FrameLayoutChangeListener(this);

	static void layoutFrame(FrameEditFragment fragment, int contentWidth, int contentHeight) {
		fragment.fitFrameToImage(contentWidth, contentHeight);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof FrameEditCallback) {
			callback = (FrameEditCallback) activity;
		}
		this.activity = activity;
		// The frame list item size in pixels, later given to the adapter as the square row size.
		frameMargin = this.getResources().getDimensionPixelSize(
				R.dimen.frame_item_size);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_frame, container, false);
		initViews(view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		loadSourceBitmap();
	}

	/**
	 * Taken from SharedBitmap once the activity exists. Null means there is nothing to edit, and
	 * both sizing and rendering check for it.
	 */
	protected Bitmap sourceBitmap;

	private void loadSourceBitmap() {
		sourceBitmap = SharedBitmap.getBitmap();
		if (sourceBitmap == null) {
			ToastUtil.show(activity, R.string.not_support_file_tips);
			if (callback != null) {
				// refresh cancels through the callback, so the editor closes at once.
				refresh();
			}
		} else {
			imageView.setBitmap(sourceBitmap);
			// Starts on frame layout f1, matching the selection index 0 set in initViews.
			frameView.setFrameXml(R.xml.f1);
		}

	}

	private void initViews(View view) {
		imageContainer = view.findViewById(R.id.edit_image_container);
		imageView = (EditImageView) view.findViewById(R.id.edit_image_view);
		imageView.setSupportGesture(false);
		imageView.setSupportOnTouch(false);
		frameView = (FrameView) view.findViewById(R.id.frame_view);

		frameList = (HListView) view.findViewById(R.id.frame_list);
		overlayView = view.findViewById(R.id.view_frame_overlay);
		// Consumes every touch that reaches the root view.
		view.setOnTouchListener(new FrameTouchListener(this));
		ColorBoardView colorBoard = (ColorBoardView) view
				.findViewById(R.id.frame_color_pan);
		colorBoard.setColorBoardListener(this);
		marginSeekBar = (SeekBar) view.findViewById(R.id.seek_frame_margin);
		alphaSeekBar = (SeekBar) view.findViewById(R.id.seek_frame_alpha);
		// The tags tell onProgressChanged which slider moved: 1 for margin, 2 for alpha.
		marginSeekBar.setTag(Integer.valueOf(1));
		alphaSeekBar.setTag(Integer.valueOf(2));
		marginSeekBar.setOnSeekBarChangeListener(this);
		alphaSeekBar.setOnSeekBarChangeListener(this);
		view.findViewById(R.id.button_frame_cancel).setOnClickListener(this);
		view.findViewById(R.id.button_frame_apply).setOnClickListener(this);

		frameAdapter = new FrameAdapter(this, frameMargin);
		frameList.setAdapter(frameAdapter);
		frameList.setOnItemClickListener(this);

		treeObserver = imageContainer.getViewTreeObserver();
		// The container's size is known only after layout, so frame sizing waits for the global
		// layout callback.
		treeObserver.addOnGlobalLayoutListener(layoutListener);

		imageView.addOnLayoutChangeListener(layoutChangeListener);

		frameAdapter.setSelectedIndex(0);

	}

	/**
	 * Sizes the frame to the image's aspect inside the container. Images relatively taller than
	 * the container fill its height; all others fill its width. Example container 1080x1440: a
	 * 3000x4000 image gives 1080x1440, and 4000x3000 gives 1080x810.
	 */
	private void fitFrameToImage(int contentWidth, int constentHeight) {
		if (sourceBitmap != null) {
			int width = sourceBitmap.getWidth();
			int height = sourceBitmap.getHeight();
			// A zero width or height would make one of the aspect ratios below divide by zero, so
			// sizing stops here.
			if (width <= 0 || height == 0) {
				System.out.println("那还玩个蛋");
				return;
			}
			int frameWidth, frameHeight;

			// In both branches scale divides a size by itself, so it comes to 1 and the frame is
			// drawn at its laid-out size.
			float scale;
			if((float)height/width>=(float)constentHeight / contentWidth){
				frameWidth = (int) (((float)width / height) * constentHeight);
				frameHeight = constentHeight;
				scale = (float)constentHeight / frameHeight;
			} else {
				frameHeight = (int) (((float)height / width) * contentWidth);
				frameWidth = contentWidth;
				scale = (float)contentWidth / frameWidth;
			}

			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(frameWidth, frameHeight,
					Gravity.CENTER);
			frameView.setLayoutParams(params);
			frameView.setScaleX(scale);
			frameView.setScaleY(scale);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try {
			FrameAdapter adapter = (FrameAdapter) parent.getAdapter();
			// Tapping the row that is already selected does nothing, so its margin and alpha are
			// kept.
			if (adapter.getSelectedIndex() != position) {
				// Row n loads layout f(n + 1). A missing field throws and is caught, leaving the
				// frame, sliders and selection unchanged.
				Field field = R.xml.class.getField("f" + (position + 1));
				int frameXml = field.getInt(null);

				frameView.setFrameXml(frameXml);
				// These calls are not from the user, so onProgressChanged ignores them and the
				// frame view keeps what setFrameXml gave it.
				marginSeekBar.setProgress(0);
				alphaSeekBar.setProgress(0);
				adapter.setSelectedIndex(position);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onClick(View view) {
		// Without a callback, both buttons do nothing.
		if (callback != null) {
			switch (view.getId()) {
			case R.id.button_frame_cancel:
				callback.onCancelFrame();
				break;
			case R.id.button_frame_apply:
				AnalyticsUtil.logEvent(activity, "edit", "frame");
				Bitmap resultBitmap = renderFramedBitmap();
				// A null result, as when there is no source bitmap, cancels instead of applying.
				if (resultBitmap != null) {
					SharedBitmap.setBitmap(resultBitmap);
					callback.onApplyFrame();
				} else {
					callback.onCancelFrame();
				}
			}
		}

	}

	/**
	 * Draws the frame bitmap with filtering over the whole of a mutable ARGB_8888 copy of the
	 * source. The frame is stretched to the source's size whatever its own size, and the source
	 * bitmap itself is left untouched.
	 */
	private Bitmap renderFramedBitmap() {
		Bitmap result = null;
		if (sourceBitmap == null) {
			ToastUtil.show(activity, R.string.not_support_file_tips);
		} else {
			Bitmap frameBitmap = frameView.getFrameBitmap();
			result = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
			Canvas canvas = new Canvas(result);
			Paint paint = new Paint();
			paint.setFilterBitmap(true);
			paint.setAntiAlias(true);
			Rect rect = new Rect(0, 0, sourceBitmap.getWidth(),
					sourceBitmap.getHeight());

			// A null source rect draws the entire frame bitmap into the destination rect.
			canvas.drawBitmap(frameBitmap, null, rect, paint);
		}
		return result;
	}

	@Override
	public void refresh() {
		if (callback != null) {
			callback.onCancelFrame();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Null checks cover a destroy that happens before the views were created.
		if(frameView!=null)frameView.release();
		if (imageView != null) {
			imageView.removeOnLayoutChangeListener(layoutChangeListener);
			imageView.clearBitmaps();
		}
	}

	@Override
	public void onColorPicked(ColorBoardView view, int color) {
		frameView.setFrameColor(color);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		if (fromUser) {

			switch ((Integer) seekBar.getTag()) {
			case 1:
				frameView.setFrameMargin(progress);
				break;
			case 2:
				// Alpha runs opposite to the slider: progress 0 gives 100, and progress 30 gives
				// 70.
				frameView.setFrameAlpha(100 - progress);
				break;
			default:
				break;
			}
		}
	}
}
