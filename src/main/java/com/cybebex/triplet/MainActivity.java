/*
 * Hosts three media pages (Image, Video, Audio) in a tabbed pager under a toolbar with a drawer
 * toggle, and turns taps from their adapters into selection, playback, full-screen viewing,
 * sharing or deletion. Storage access is requested first, and the pager adapter is set either at
 * once, when write access is already granted, or later in onRequestPermissionsResult. Selection
 * taps hand the activity the image and video adapters. The Share and Delete controls later read
 * those adapters' selected paths into selectedImages and selectedVideos. Page fragments report in
 * through a(Fragment), which also makes the video page the target of the view switch and the
 * search box.
 */
package com.cybebex.triplet;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.transition.Explode;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import c.b.k.k;
import c.b.k.n;
import c.b.k.u;
import c.b.k.x;
import c.h.k.q;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.media.AudioFragment;
import app.media.ImageFragment;
import app.media.PagerTab;
import app.media.PicturePagerFragment;
import app.media.SearchViewLookup;
import app.media.VideoFragment;
import app.media.ui.AudioAdapter;
import app.media.ui.ImageAdapter;
import app.media.ui.VideoAdapter;
import app.video.callback.AdapterCallback;
import app.video.callback.ItemSelectionListener;
import app.video.callback.NameCallback;
import app.video.model.FolderInfo;
import app.video.model.VideoInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends k implements AdapterCallback, View.OnClickListener
{
	// Storage Permissions
		public static String[] PERMISSIONS = {
	    	    Manifest.permission.READ_EXTERNAL_STORAGE,
	    	    Manifest.permission.WRITE_EXTERNAL_STORAGE
	};

	/**
	 * The bar holding the Share and Delete controls; it is shown on any selection tap and hidden
	 * once neither grid has a selection, or after a delete.
	 */
	public ConstraintLayout constraintLayout;
	public AppBarLayout appBarLayout;

	public TabLayout tabLayout;
	public ViewPager viewPager;
	/**
	 * Static, so every instance of this activity shares it; onImageItemClick sets it, and it
	 * travels through the saved-state bundle across recreation.
	 */
	public static int currentPosition;
	/**
	 * Holds 0 or 1 and is flipped by each view-switch menu tap, so the menu icon can show the
	 * other mode.
	 */
	public int viewMode = 0;

	/**
	 * Filled only inside onClick from the adapters' selected paths. Each entry is Uri.parse of a
	 * plain file path, so toString gives the path back for the delete step.
	 */
	public ArrayList<Uri> selectedImages;
	public ArrayList<Uri> selectedVideos;
	/**
	 * What the Share action sends; each entry is swapped for its media store content uri before
	 * the chooser starts.
	 */
	public ArrayList<Uri> sharedUris;

	public ImageView shareIcon;
	public ImageView deleteIcon;
	public TextView shareText;
	public TextView deleteText;

	/**
	 * Built at the end of onCreate; onClick hands it to loadImages, which reaches this activity
	 * through it.
	 */
	public ActionModeCallback actionCallback;
	public NameCallback searchListener;
	public ItemSelectionListener mediaFragment;
	/**
	 * Both adapters are stored only by onImageClick and onVideoClick, so each stays null until its
	 * grid gets a selection tap; onClick and the bar-hiding checks test for that.
	 */
	public ImageAdapter imageAdapter;
	public VideoAdapter videoAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Only currentPosition is read on restore. The views, listeners, selection lists and the
		// adapter below are set up with or without saved state.
		if (savedInstanceState != null)
		{
			// The key must match the one written in onSaveInstanceState; 0 is used when it is
			// absent.
			currentPosition = savedInstanceState.getInt("com.example.triplet.key.currentPosition", 0);
		}
		{
			// Check for storage permissions
			if(c.h.e.a.a(this, PERMISSIONS[1]) != PackageManager.PERMISSION_GRANTED)
				c.h.d.a.a(this, PERMISSIONS, 1);

		    //access denied, request permission
		    
			selectedImages = new ArrayList<Uri>();
			selectedVideos = new ArrayList<Uri>();
			sharedUris = new ArrayList<Uri>();

			// The light status bar flag needs API 23 (M); below that the window keeps its default
			// bar.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
			{
				Window window = this.getWindow();
				window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.setStatusBarColor(c.h.e.a.a(this,R.color.colorWhite));
			}

			constraintLayout = findViewById(R.id.constraint);
			shareIcon = findViewById(R.id.share_icon);
			shareText = findViewById(R.id.share);
			deleteIcon = findViewById(R.id.delete_icon);
			deleteText = findViewById(R.id.delete);

			// All four views route to onClick, which tells them apart by id, so an icon and its
			// label act the same.
			shareIcon.setOnClickListener(this);
			shareText.setOnClickListener(this);
			deleteIcon.setOnClickListener(this);
			deleteText.setOnClickListener(this);

			Toolbar toolbar = findViewById(R.id.toolbar);

			// Use the toolbar as the action bar
			n delegate = (n) i();
			// The swap runs only when the delegate's d_4 is an Activity. The x check throws before
			// anything is changed, so a failed call leaves the delegate as it was; only then is
			// j_2 cleared and f() called on the previous bar.
			if (delegate.d_4 instanceof Activity)
			{
				delegate.k();
				c.b.k.a actionBar = delegate.i_2;
				if (actionBar instanceof x)
				{
					throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
				}
				delegate.j_2 = null;
				if (actionBar != null)
				{
					actionBar.f();
				}
				Window.Callback callback;
				// With a toolbar, a new u built from it, the Activity title (or delegate.k for
				// other hosts) and g_3 becomes i_2, and its c_4 becomes the callback; without one,
				// i_2 is cleared and g_3 is used. Either way the callback goes to f_3.setCallback,
				// and b() runs last.
				if (toolbar != null)
				{
					Object host = delegate.d_4;
					u toolbarActionBar = new u(toolbar,
							host instanceof Activity ? ((Activity) host).getTitle() : delegate.k, delegate.g_3);
					delegate.i_2 = toolbarActionBar;
					callback = toolbarActionBar.c_4;
				}
				else
				{
					delegate.i_2 = null;
					callback = delegate.g_3;
				}
				delegate.f_3.setCallback(callback);
				delegate.b();
			}

			appBarLayout = findViewById(R.id.app_bar);

			DrawerLayout mDrawerLayout = findViewById(R.id.drawer_layout);
			c.b.k.c_2 toggle = new c.b.k.c_2(
					this, mDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

			// register the toggle as a drawer listener
			if (mDrawerLayout.u == null)
			{
				// u starts out null and is created by the first registration.
				mDrawerLayout.u = new ArrayList<>();
			}
			mDrawerLayout.u.add(toggle);

			// sync the navigation icon with the drawer state
			DrawerLayout toggleDrawer = toggle.b;
			View startDrawer = toggleDrawer.a(Gravity.START);
			// The value is 1.0F when a start-gravity drawer view exists and d() holds for it,
			// otherwise 0.0F; the same test picks g over f as the description passed with the
			// arrow drawable.
			toggle.a((startDrawer != null ? toggleDrawer.d(startDrawer) : false) ? 1.0F : 0.0F);
			if (toggle.e)
			{
				c.b.m.a.d_2 arrowDrawable = toggle.c_4;
				DrawerLayout drawer = toggle.b;
				View drawerView = drawer.a(Gravity.START);
				int description = (drawerView != null ? drawer.d(drawerView) : false) ? toggle.g : toggle.f;
				// toggle.i is set after the first warning, so the warning is logged at most once
				// per toggle.
				if (!toggle.i && !toggle.a.b())
				{
					Log.w("ActionBarDrawerToggle",
							"DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
					toggle.i = true;
				}
				toggle.a.a(arrowDrawable, description);
			}

			// Initialize the ViewPager and Set it's Adapter....
			tabLayout = findViewById(R.id.tabs);

			// Tabs are added as Image, Video, Audio, so the PagerTab built below gets a count of 3
			// from getTabCount().
			TabLayout.g imageTab = tabLayout.c();
			imageTab.a("Image");
			tabLayout.a(imageTab, tabLayout.b_4.isEmpty());
			TabLayout.g videoTab = tabLayout.c();
			videoTab.a("Video");
			tabLayout.a(videoTab, tabLayout.b_4.isEmpty());
			TabLayout.g audioTab = tabLayout.c();
			audioTab.a("Audio");
			tabLayout.a(audioTab, tabLayout.b_4.isEmpty());

			tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
			tabLayout.setTabMode(TabLayout.MODE_FIXED);

			viewPager = findViewById(R.id.viewpager);

			// permission was granted
			if(c.h.e.a.a(this, PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED)
			{
				// Reached only when access is already granted; otherwise the pager has no adapter
				// until onRequestPermissionsResult sets one.
				final PagerTab adapter = new PagerTab(g(), tabLayout.getTabCount(),this);
				viewPager.setAdapter(adapter);
			}

			viewPager.a(new TabLayout.h(tabLayout));
			// Index 1 is the second tab added, Video.
			viewPager.setCurrentItem(1);

			// Manage TabLayout by ViewPager ....
			TabLayout.d_2 tabListener = new TabLayout.d_2()
			{
				@Override
				public void b(TabLayout.g tab)
				{
					// Selecting a tab moves the pager to that tab's d; the reselect and unselect
					// callbacks do nothing.
					viewPager.setCurrentItem(tab.d);
				}

				@Override
				public void a(TabLayout.g tab)
				{}

				@Override
				public void c(TabLayout.g tab)
				{}
			};
			// The contains check keeps this listener from being listed twice.
			if (!tabLayout.F.contains(tabListener))
			{
				tabLayout.F.add(tabListener);
			}

			actionCallback = new ActionModeCallback();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.main, menu);

		// For searchView
		SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
		// SearchViewLookup finds the SearchView's inner views by their resource names. Any lookup
		// may return null, and that part then keeps its default look.
		SearchViewLookup lookup = new SearchViewLookup(searchView);

		// change the search magnifier; without such a view the default search icon is kept
		ImageView searchButton = lookup.findViewByName("search_button");
		if (searchButton != null)
		{
			searchButton.setImageResource(R.drawable.ic_search);
		}

		// Color.parseColor turns the #RRGGBB string into the int used for the query text colour.
		int textColor = Color.parseColor("#008000");
		AutoCompleteTextView searchSrcText = lookup.findViewByName("search_src_text");
		if (searchSrcText != null)
		{
			searchSrcText.setTextColor(textColor);
		}
		ImageView cancelButton = lookup.findViewByName("search_close_btn");
		if (cancelButton != null)
		{
			cancelButton.setImageResource(R.drawable.cancel_search);
		}
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
		{
			@Override
			public boolean onQueryTextSubmit(String query)
			{
				// Returning false leaves submit handling to the SearchView; the query is acted on
				// only as it changes.
				return false;
			}

			//Called on user types
			public boolean onQueryTextChange(String newText)
			{
				// searchListener is the last VideoFragment passed to a(Fragment); until one
				// arrives, typing is ignored.
				if (searchListener != null)
				{
					searchListener.onSearchTextChanged(newText);
				}
				return false;
			}
		});

		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle item selection
		int id = item.getItemId();
		if (id == R.id.action_switch_view)
		{
			// mediaFragment is assigned only in a(Fragment); before a VideoFragment has been passed
			// there, as while the storage request is pending, there is no list to switch.
			if (mediaFragment == null) return true;
			// viewMode tracks what the icon shows: from 0, a tap sets ic_list_icon and mode 1, and
			// the next tap sets ic_grid_icon and mode 0.
			mediaFragment.onSwitchView(5);
			if (viewMode == 0)
			{
				item.setIcon(R.drawable.ic_list_icon);
				viewMode = 1; // list view mode
			}
			else
			{
				item.setIcon(R.drawable.ic_grid_icon);
				viewMode = 0; // grid view mode
			}
			return true;

		}
		else if (id == R.id.action_folder)
		{
			// The folder action only shows a toast and reports the item as handled.
			Toast.makeText(this, "Will be available soon", Toast.LENGTH_SHORT).show();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	// Keeps the video fragment as target of the view switch and the search
	@Override
	public void a(Fragment fg)
	{
		// Pages that the framework restores through their no-argument constructors get the
		// activity as their callback here.
		if (fg instanceof ImageFragment) ((ImageFragment) fg).callback = this;
		if (fg instanceof AudioFragment) ((AudioFragment) fg).callback = this;
		if (fg instanceof VideoFragment)
		{
			VideoFragment fragment = (VideoFragment) fg;
			fragment.listener = this;
			// Each VideoFragment passed here replaces the previous one as target of both the view
			// switch and the search, so the most recent one wins.
			mediaFragment = fragment;
			searchListener = fragment;
		}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// grantResults follows the order of PERMISSIONS, so index 0 is the READ_EXTERNAL_STORAGE
		// answer. On a grant a fresh PagerTab replaces any adapter; on a denial or an empty result
		// the activity finishes.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
		{
			// Reset the adapter
			final PagerTab adapter = new PagerTab(g(), tabLayout.getTabCount(),this);
			viewPager.setAdapter(adapter);
		}
		else
		{
			finish();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Same key as the one read in onCreate; changing one without the other loses the restored
		// position.
		outState.putInt("com.example.triplet.key.currentPosition", currentPosition);
	}

	@Override
	public void onImageClick(int position, ImageAdapter adapter)
	{
		// Stored so onClick and onVideoClick can later reach this grid's selection.
		imageAdapter = adapter;
		constraintLayout.setVisibility(View.VISIBLE);

		// toggle the selection of the item
		ImageAdapter.selectedIndex = position;
		// The position is added to or removed from selectedItems and checkedItems together, so
		// both hold the same keys after each tap; tapping one item twice returns to the start
		// state.
		if (imageAdapter.selectedItems.get(position, false))
		{
			imageAdapter.selectedItems.delete(position);
			imageAdapter.checkedItems.delete(position);
		}
		else
		{
			imageAdapter.selectedItems.put(position, true);
			imageAdapter.checkedItems.put(position, true);
		}
		imageAdapter.b.a(position, 1);

		// Clear the array of selected item when no item selected
		if (imageAdapter.selectedItems.size() == 0)
		{
			if(!selectedImages.isEmpty())
				selectedImages.clear();

			// The bar hides only when this grid has no selection and the video adapter is absent
			// or has no selected paths; for example, one image tapped twice while two videos are
			// still selected leaves the bar shown.
			if ( videoAdapter == null || videoAdapter.getSelectedPaths().isEmpty())
				constraintLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onVideoClick(int position, VideoAdapter adapter)
	{
		videoAdapter = adapter;
		constraintLayout.setVisibility(View.VISIBLE);

		// toggle the selection of the item
		VideoAdapter.focusedPosition = position;
		if (videoAdapter.selectedItems.get(position, false))
		{
			videoAdapter.selectedItems.delete(position);
			videoAdapter.checkedItems.delete(position);
		}
		else
		{
			videoAdapter.selectedItems.put(position, true);
			videoAdapter.checkedItems.put(position, true);
		}
		videoAdapter.b.a(position, 1);
		videoAdapter.animate = false;

		// Clear the array of selected item when no item selected
		if (videoAdapter.selectedItems.size() == 0)
		{
			if(!selectedVideos.isEmpty())
				selectedVideos.clear();

			// Mirrors onImageClick: the bar is hidden only when the image adapter has no selected
			// paths either.
			if ( imageAdapter == null || imageAdapter.getSelectedPaths().isEmpty())
				constraintLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onBackPressed()
	{
		// onImageItemClick hides the app bar while the picture pager is open, so it is shown again
		// before the default back handling runs.
		if (appBarLayout.getVisibility() == View.GONE)
		{
			appBarLayout.setVisibility(View.VISIBLE);
		}
		super.onBackPressed();
	}

	@Override
	public void onAudioItemClick(AudioAdapter.AudioViewHolder v, int position, ArrayList<FolderInfo> list, ArrayList<String> fileList)
	{
		Intent intent = new Intent (this, MusicPlayer.class);
		Bundle bundle = new Bundle();
		// position indexes list to pick the entry's path and name; fileList is passed whole
		// alongside that position.
		bundle.putString("MUSIC_URI", list.get(position).path);
		bundle.putString("MUSIC_NAME", list.get(position).name);
		bundle.putInt("POSITION", position);
		bundle.putStringArrayList("ARRAY", fileList);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Override
	public void onImageItemClick(ImageAdapter.ImageViewHolder v, int position, ArrayList<VideoInfo> list, ItemSelectionListener listener)
	{
		//	Fragment raise
		PicturePagerFragment fPager;
		c.l.a.k fManager;
		c.l.a.a transaction;

		// get the current item position
		currentPosition = position;

		// The tapped position goes into the static currentPosition before the pager is built, so
		// it is also what onSaveInstanceState stores.
		fPager = new PicturePagerFragment(list, position, this, this, listener );
		// raise new fragment
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			// Explode needs API 21 (LOLLIPOP), hence the check; the same transition is set on both
			// e().g and e().i.
			fPager.e().g = new Explode();
			fPager.e().i = new Explode();
		}

		fManager = (c.l.a.k) g();
		transaction = new c.l.a.a(fManager);

		// for shared element transition
		ImageView image = v.imageView;
		// The target transition name from the resources
		String imageTransitionName = getResources().getString(R.string.image_transition);
		// The shared element is registered only when c.l.a.x.b or c_4 is non-null. The clicked
		// image's transition name is the source and the resource string is the target; o and p are
		// created together on first use, and a repeated source or target name throws instead of
		// being added twice.
		if (c.l.a.x.b != null || c.l.a.x.c_4 != null)
		{
			// Get the transition name of the clicked image
			String imglabel = q.q(image);
			if (imglabel == null) {
				throw new IllegalArgumentException("Unique transitionNames are required for " +
						"all sharedElements");
			}
			if (transaction.o==null) {
				transaction.o = new ArrayList<String>();
				transaction.p = new ArrayList<String>();
			} else {
				if (transaction.p.contains(imageTransitionName)) {
					throw new IllegalArgumentException("A shared element with the target name '"
							+ imageTransitionName+ "' has already been added to the transaction.");
				}
				if (transaction.o.contains(imglabel)) {
					throw new IllegalArgumentException("A shared element with the source name '"
							+ imglabel + "' has already been added to the transaction.");
				}
			}

			transaction.o.add(imglabel);
			transaction.p.add(imageTransitionName);
		}
		// replace the content of the coordinator with the pager fragment
		transaction.a(R.id.coordinator,fPager, null, 2 );

		// add the transaction to the back stack
		if (!transaction.i)
		{
			throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
		}
		// After the check on i passes, h is set and j cleared before a(false) runs, so the
		// shared-element names above must already be in o and p at this point.
		transaction.h = true;
		transaction.j = null;
		transaction.a(false);

		// Hidden while the pager is shown; onBackPressed makes it visible again.
		appBarLayout.setVisibility(View.GONE);
	}

	@Override
	public void onVideoItemClick(VideoAdapter.VideoViewHolder v, int position, ArrayList<VideoInfo> list, ArrayList<String> fileList)
	{
		Intent intent = new Intent (this, VideoPlayer.class);
		Bundle bundle = new Bundle();
		// Same bundle layout as onAudioItemClick, with VIDEO_ keys.
		bundle.putString("VIDEO_URI", list.get(position).path);
		bundle.putString("VIDEO_NAME", list.get(position).name);
		bundle.putInt("POSITION", position);
		bundle.putStringArrayList("ARRAY", fileList);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Override
	public void onClick(View v)
	{
		// Each Share or Delete tap starts from empty lists and takes the grids' current selection.
		selectedImages.clear(); selectedVideos.clear(); sharedUris.clear();
		switch (v.getId())
		{
			case R.id.share:
			case R.id.share_icon:  // getting image/video uri from adapter

				if (imageAdapter != null)
				{
					ActionModeCallback.loadImages(actionCallback);
					Log.i("Tag----------", "image--- " + selectedImages.size());
				}

				if(videoAdapter != null)
				{
					loadVideos();
					Log.i("Tag----------", "video--- " + selectedVideos.size());
				}

				// At most one of these three branches fills sharedUris: images only, videos only,
				// or both, where the videos are appended to selectedImages and the whole list is
				// copied. For example, 2 images and 1 video give 3 uris in the order image, image,
				// video.
				if (!selectedImages.isEmpty() && selectedVideos.isEmpty())
				{
					sharedUris.addAll(selectedImages);
					Log.i("Tag----------", "URIimage--- " + sharedUris.size());
				}

				if (!selectedVideos.isEmpty() && selectedImages.isEmpty())
				{
					sharedUris.addAll(selectedVideos);
					Log.i("Tag----------", "URIvideo--- " + sharedUris.size());
				}

				else if (!selectedImages.isEmpty() && !selectedVideos.isEmpty())
				{
					selectedImages.addAll(selectedVideos);
					sharedUris.addAll(selectedImages);
					Log.i("Tag----------", "URI--- " + sharedUris.size());
				}

				// share the collected image/video uris, as the media store's uris that a receiving app can open
				if (sharedUris != null)
				{
					for (int idx = 0; idx < sharedUris.size(); idx++)
					{
						// contentUri looks up each path in the external Files collection; a path
						// with no store row stays as the path parsed as a Uri.
						sharedUris.set(idx, contentUri(getContentResolver(), sharedUris.get(idx).toString()));
					}
					Intent share = new Intent();
					share.setAction(Intent.ACTION_SEND_MULTIPLE);
					// FLAG_GRANT_READ_URI_PERMISSION lets the receiving app open the content uris
					// for this send.
					share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					share.setType("image/*");
					share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, sharedUris);
					startActivity(Intent.createChooser(share,"Share"));	
				}
				else
					finish();

				break;

			case R.id.delete:
			case R.id.delete_icon:
				
				if (imageAdapter != null)
				{
					ActionModeCallback.loadImages(actionCallback);

					Log.i("Tag----------", "image--- " + selectedImages.size());
				}

				if(videoAdapter != null)
				{
					loadVideos();

					Log.i("Tag----------", "video--- " + selectedVideos.size());
				}

				//  for deleting image
				if (!selectedImages.isEmpty())
				{
					if(selectedImages != null)
					{
						for (int idx=0;idx<selectedImages.size();idx++)
						{
							// Each Uri came from Uri.parse of a plain path, so toString yields
							// that path; a file that no longer exists is skipped.
							File entry = new File(selectedImages.get(idx).toString());
							if (entry.exists())
							{
								deleteFromMediaStore(getApplicationContext().getContentResolver(), entry);
							}
						}

						// selectionMode is off while the list is shortened and on again
						// afterwards; checkedItems and selectedItems are both cleared, so the next
						// tap starts a new selection.
						imageAdapter.selectionMode = false;
						imageAdapter.checkedItems.clear();

						// remove the selected items, last one first
						ArrayList<Integer> positions = new ArrayList<>(imageAdapter.selectedItems.size());
						// Positions are copied out before any removal and then removed from the
						// end of the copy. With ascending keys such as {2, 5}, item 5 goes first,
						// so index 2 still names the same item.
						for (int idx = 0; idx < imageAdapter.selectedItems.size(); idx++)
						{
							positions.add(imageAdapter.selectedItems.keyAt(idx));
						}
						for (int idx = positions.size() - 1; idx >= 0; idx--)
						{
							int itemPosition = positions.get(idx);
							imageAdapter.items.remove(itemPosition);
							ImageAdapter.selectedIndex = -1;
							imageAdapter.c(itemPosition);
						}
						imageAdapter.b.b();

						imageAdapter.selectionMode = true;
						imageAdapter.selectedItems.clear();
						imageAdapter.b.b();

						if (constraintLayout.getVisibility() == View.VISIBLE)
						{
							constraintLayout.setVisibility(View.GONE);
						}
					}
					else
						finish();
				}

				// deleting video
				if (!selectedVideos.isEmpty())
				{
					if(selectedVideos != null)
					{
						for (int kdx=0;kdx<selectedVideos.size();kdx++)
						{
							// Same path round trip as for images: Uri.toString gives back the
							// parsed path.
							File entry = new File(selectedVideos.get(kdx).toString());
							if (entry.exists())
							{
								deleteFromMediaStore(getApplicationContext().getContentResolver(), entry);
							}
						}

						videoAdapter.selectionMode = false;
						videoAdapter.checkedItems.clear();

						// remove the selected items, last one first
						ArrayList<Integer> positions = new ArrayList<>(videoAdapter.selectedItems.size());
						for (int idx = 0; idx < videoAdapter.selectedItems.size(); idx++)
						{
							positions.add(videoAdapter.selectedItems.keyAt(idx));
						}
						for (int idx = positions.size() - 1; idx >= 0; idx--)
						{
							int itemPosition = positions.get(idx);
							// videos and filteredPaths lose the same index, so the two lists stay
							// aligned for the items that remain.
							videoAdapter.videos.remove(itemPosition);
							videoAdapter.filteredPaths.remove(itemPosition);
							VideoAdapter.focusedPosition = -1;
							videoAdapter.c(itemPosition);
						}
						videoAdapter.b.b();

						videoAdapter.selectionMode = true;
						videoAdapter.selectedItems.clear();
						videoAdapter.b.b();

						if (constraintLayout.getVisibility() == View.VISIBLE)
						{
							constraintLayout.setVisibility(View.GONE);
						}
					}
					else
						finish();
				}

				break;
		}
	}

	public final void loadVideos()
	{
		// Callers check videoAdapter for null first. Paths are added from last to first, so [p1,
		// p2, p3] becomes [p3, p2, p1]; entries are appended, which is why onClick clears the list
		// before calling.
		List<String> paths = videoAdapter.getSelectedPaths();

		if (!paths.isEmpty())
		{
			for (int idx = paths.size() - 1; idx >= 0; idx--)
			{
				selectedVideos.add(Uri.parse(paths.get(idx)));
			}
		}
		videoAdapter.b.b();
	}

	/**
	 * Keeps no state of its own; the instance built in onCreate is the handle loadImages uses to
	 * reach this activity's imageAdapter and selectedImages.
	 */
	public class ActionModeCallback implements c.b.o.a.a_2
	{

		public static void loadImages(ActionModeCallback callback)
		{
			// Needs imageAdapter to be set, which onClick checks; it adds paths from last to
			// first, like loadVideos, and appends to the list.
			List<String> path = callback.mainActivity().imageAdapter.getSelectedPaths();

			if (!path.isEmpty())
			{
				for (int idx = path.size()-1; idx >= 0; idx-- )
				{
					callback.mainActivity().selectedImages.add(Uri.parse(path.get(idx)));
				}
			}
			callback.mainActivity().imageAdapter.b.b();
		}

		private MainActivity mainActivity()
		{
			// The qualified this is the activity that encloses this inner-class instance.
			return MainActivity.this;
		}

		/**
		 * a with a Menu returns false and b returns true; the item callback reports every item as
		 * handled, and the one-argument a does nothing.
		 */
		@Override
		public boolean a(c.b.o.a actionMode, Menu menu)
		{
			return false;
		}

		@Override
		public boolean b(c.b.o.a actionMode, Menu menu)
		{
			return true;
		}

		@Override
		public boolean a(c.b.o.a actionMode, MenuItem menuItem)
		{
			return true;

		}

		@Override
		public void a(c.b.o.a actionMode)
		{

		}
	}

	/**
	 * The external Files collection's uri of the row whose DATA column equals the path, which a
	 * receiving app can open once granted; the path itself when the store has no such row.
	 */
	public static Uri contentUri(ContentResolver resolver, String path)
	{
		// Only _ID is asked for, in the external volume's Files collection; on a match the id is
		// appended to that collection uri, so id 42 gives the collection uri ending in /42.
		final Uri files = MediaStore.Files.getContentUri("external");
		Cursor cursor = resolver.query(files, new String[] { MediaStore.Files.FileColumns._ID },
				MediaStore.Files.FileColumns.DATA + "=?", new String[] { path }, null);
		Uri uri = cursor.moveToFirst() ? ContentUris.withAppendedId(files, cursor.getLong(0)) : Uri.parse(path);
		// The cursor is closed on both outcomes before the uri is returned.
		cursor.close();
		return uri;
	}

	public static void deleteFromMediaStore(ContentResolver resolver, File entry)
	{
		String canonicalPath;
		try
		{
			// The canonical path is tried first, and the absolute path is used instead when
			// canonicalising throws.
			canonicalPath = entry.getCanonicalPath();
		}
		catch (IOException e)
		{
			canonicalPath = entry.getAbsolutePath();
		}
		final Uri uri = MediaStore.Files.getContentUri("external");
		final int result = resolver.delete(uri,MediaStore.Files.FileColumns.DATA + "=?", new String[]
				{ canonicalPath });
		// When no row matched and the two forms differ, as for a path reached through a symbolic
		// link, the delete is retried with the absolute path; when they are equal, a retry could
		// match nothing new and is skipped.
		if (result == 0)
		{
			final String absolutePath = entry.getAbsolutePath();
			if (!absolutePath.equals(canonicalPath))
			{
				resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?",
						new String[] { absolutePath });
			}
		}
	}
}
