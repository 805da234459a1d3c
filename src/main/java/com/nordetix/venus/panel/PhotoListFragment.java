/*
 * Lists the .jpg files in the Venus folder on external storage in a grid, newest first, and lets
 * the user edit, add or delete them. The item, long-press and floating-button listeners share this
 * fragment's package-visible state: the adapter's mode, the selected index and the selected paths.
 * A long press enters check mode, taps then build the selection, and the button asks for
 * confirmation before deleteSelectedPhotos removes the files. Results from the editor and the
 * picker return through onActivityResult under request codes 1 and 7.
 */
package com.nordetix.venus.panel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.nordetix.venus.R;
import com.nordetix.venus.activity.EditActivity;
import com.nordetix.venus.activity.FilterPreviewActivity;
import com.nordetix.venus.activity.PhotoEditActivity;
import com.nordetix.venus.adapter.ImageCheckAdapter;
import com.nordetix.venus.imagespick.LocalImagesPickActivity;
import com.nordetix.venus.util.ToastUtil;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoListFragment extends Fragment {

	private GridView gridView;
	ImageCheckAdapter photoAdapter;
	FloatingActionButton fab;
	/**
	 * Holds the position of the photo last opened in the editor, which is used if the editor
	 * reports that photo deleted.
	 */
	int selectedIndex;
	/**
	 * Holds the paths checked in check mode; it is cleared whenever check mode ends.
	 */
	List<String> selectedPaths = new ArrayList<>();

	public static PhotoListFragment newInstance() {
		PhotoListFragment fragment = new PhotoListFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	public PhotoListFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {

		}
		// loadPhotoFiles sorts oldest first, so reversing puts the newest photo at the top. Files
		// modified at 100, 300 and 200 load as 100, 200, 300 and show as 300, 200, 100.
		photoPaths = loadPhotoFiles();
		if (photoPaths != null) {
			Collections.reverse(photoPaths);
		}
		com.orhanobut.logger.Logger.w(  ("oncreat  photo frag" ));

	}

	public void refreshPhotos() {
		photoPaths = loadPhotoFiles();
		Collections.reverse(photoPaths);
		// This needs onCreateView to have run, because gridView is assigned there.
		photoAdapter = new ImageCheckAdapter(getActivity(), photoPaths);
		gridView.setAdapter(photoAdapter);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_main_photo, container,
				false);
		gridView = (GridView) view.findViewById(R.id.gv_photos);
		fab = (FloatingActionButton) view.findViewById(R.id.fab);

		// photoPaths was already loaded in onCreate, which runs before onCreateView.
		photoAdapter = new ImageCheckAdapter(getActivity(), photoPaths);
		gridView.setAdapter(photoAdapter);
		gridView.setOnItemClickListener(new PhotoItemClickListener(this));
		gridView.setOnItemLongClickListener(new PhotoItemLongClickListener(this));
		fab.setOnClickListener(new PhotoFabClickListener(this));

		return view;
	}

	public void openImagePicker() {

		Intent intent = new Intent(getActivity(), LocalImagesPickActivity.class);
		intent.setType("single");
		intent.putExtra("fromEdit", true);
		intent.putExtra(FilterPreviewActivity.EXTRA_FORM_PREVIEW, false);
		// onActivityResult matches request code 7 to pass the picked image on to EditActivity.
		startActivityForResult(intent, 7);
	}

	public void confirmDelete() {
		// The message is the dialog_delete_photo string formatted with the number of selected
		// photos.
		new android.support.v7.app.AlertDialog.Builder(getActivity())
				.setMessage(String.format(
						getResources().getString(R.string.dialog_delete_photo,
						"" + selectedPaths.size())))
				.setPositiveButton(R.string.m_delete, new ConfirmDeleteListener(this))
				.setNegativeButton(R.string.m_cancel, new CancelDeleteListener(this))
				.show();
	}

	public void deleteSelectedPhotos() {

		for (int i = 0; i < selectedPaths.size(); i++) {
			// A path leaves photoPaths only if its file was really deleted, so a file that fails
			// to delete stays in the grid, although the selection is cleared anyway.
			if (new File(selectedPaths.get(i)).delete()) {
				photoPaths.remove(selectedPaths.get(i));
			}
		}
		selectedPaths.clear();

		// Deleting also ends check mode and restores the add icon, as a second long press would.
		photoAdapter.setMode(ImageCheckAdapter.MODE_HIDE_CHECK);
		photoAdapter.notifyDataSetChanged();
		fab.setImageResource(R.drawable.ic_fab_add);

		com.orhanobut.logger.Logger
				.i("mImgList===" + photoPaths.size());
	}

	public void openPhotoEditor(String path, int position) {
		Intent intent = new Intent(getActivity(), PhotoEditActivity.class);
		intent.putExtra(PhotoEditActivity.EXTRA_IMAGE_PATH, path);
		intent.putExtra(PhotoEditActivity.EXTRA_POSITION, position);
		startActivityForResult(intent, 1);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 1) {

			if (resultCode == PhotoEditActivity.RESULT_DELETED) {
				// Removes by index, which relies on selectedIndex still matching the list as it
				// was when the editor opened.
				photoPaths.remove(selectedIndex);
				photoAdapter.notifyDataSetChanged();

			}

		}

		if (requestCode == 7) {

			// Nothing happens for a null result, and an empty path shows a toast instead of
			// opening the editor.
			if (data != null) {

				Intent editIntent = new Intent(getActivity(), EditActivity.class);
				String path = data.getStringExtra("imagePath");
				if (TextUtils.isEmpty(path)) {
					ToastUtil.show(getActivity(), R.string.m_cannot_use_photo);

				} else {

					editIntent.putExtra("imagePath", path);
					editIntent.putExtra(FilterPreviewActivity.EXTRA_FORM_PREVIEW,
							false);
					startActivity(editIntent);
					getActivity().overridePendingTransition(
							R.anim.edit_enter, R.anim.edit_exit);

				}
			}
		}

	}

	private List<String> loadPhotoFiles() {

		List<String> paths = new ArrayList<>();
		List<File> files = new ArrayList<>();
		File dir = new File(Environment.getExternalStorageDirectory(),
				"/Venus/");
		// A missing folder yields an empty list, never null.
		if (dir.exists()) {
			File[] listed = dir.listFiles(fileFilter);
			// listFiles returns null when the directory cannot be read
			if (listed != null) {
				for (File f : listed) {
					files.add(f);
				}
			}
			// Sorted oldest first here; the callers reverse it.
			Collections.sort(files, new FileModifiedComparator(this));
			for (int i = 0; i < files.size(); i++) {
				paths.add(files.get(i).getPath());
			}
		}
		return paths;

	}

	/**
	 * Initialised at construction, and every later assignment also stores a non-null list.
	 */
	List<String> photoPaths = new ArrayList<String>();

	private FileFilter fileFilter = new FileFilter() {

		@Override
		public boolean accept(File file) {
			// Uses a case-sensitive substring test on the full path rather than an extension
			// check. photo.jpg and a.jpg.bak pass, while photo.JPG and photo.png do not, and
			// isFile excludes directories.
			return file.isFile() && file.getPath().contains(".jpg");
		}
	};

	/**
	 * Leaves check mode and returns true if check mode is active. Returns false if the grid is
	 * already in normal mode or the adapter is not built yet.
	 */
	public boolean exitSelectMode() {
		boolean has = false;
		if (photoAdapter != null
				&& photoAdapter.getMode() != ImageCheckAdapter.MODE_HIDE_CHECK) {
			fab.setImageResource(R.drawable.ic_fab_add);
			photoAdapter.setMode(ImageCheckAdapter.MODE_HIDE_CHECK);
			photoAdapter.notifyDataSetChanged();
			selectedPaths.clear();

			has = true;
		}

		return has;
	}

}
