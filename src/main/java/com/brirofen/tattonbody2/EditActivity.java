/*
 * Runs the photo editing screen: it shows the bitmap held in ResultActivity.bmp, lets the user
 * flip or rotate it, recolour the backdrop, pick a border from a horizontal list, and place item
 * and text stickers on a StickerLayout. Eight category toggles each pair with a GridView, and the
 * static Helper.*Open flags record which grid is up, so opening one grid closes the rest. Picking
 * a grid item calls openItemDialog, where tint, opacity and colour controls act on the dialog's
 * picture before OK snapshots it as a sticker; openTextDialog does the same for styled text.
 * Saving captures save_layout into the static bitmap and Helper.save and starts FinalActivity,
 * while back navigation returns to SampleActivity.
 */
package com.brirofen.tattonbody2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.brirofen.tattonbody2.Adapters.BeardImageAdapter;
import com.brirofen.tattonbody2.Adapters.CapImageAdapter;
import com.brirofen.tattonbody2.Adapters.GoggleImageAdapter;
import com.brirofen.tattonbody2.Adapters.HairdImageAdapter;
import com.brirofen.tattonbody2.Adapters.MaskImageAdapter;
import com.brirofen.tattonbody2.Adapters.MoustacheImageAdapter;
import com.brirofen.tattonbody2.Adapters.Recycler_Adapter;
import com.brirofen.tattonbody2.Adapters.SafaImageAdapter;
import com.brirofen.tattonbody2.Adapters.TattoImageAdapter;
import com.brirofen.tattonbody2.lib.ResultActivity;
import com.brirofen.tattonbody2.lib.SampleActivity;
import com.brirofen.tattonbody2.sticker.StickerLayout;
import com.brirofen.tattonbody2.utils.Helper;

public class EditActivity extends Activity {
	/**
	 * The activity itself, kept for building the colour picker dialogs. A dialog window needs an
	 * activity context; the application context cannot host one.
	 */
	final Context context = this;
	/**
	 * Holds the most recent capture of save_layout made by the save button. The field is static,
	 * so it outlives this instance. If a later capture throws, it keeps the previous capture, or
	 * null if no capture has succeeded yet.
	 */
	public static Bitmap bitmap;
	public static final int MEDIA_TYPE_IMAGE = 1;
	private int SELECT_FILE = 1;
	/**
	 * Cumulative rotation in degrees. Each rotate tap adds 90, and the total is applied to the
	 * untouched source bitmap. Three taps therefore give one 270 degree turn of the original, not
	 * three 90 degree turns of the displayed picture.
	 */
	float angle = 0;
	private AdView mAdView;
	RecyclerView.LayoutManager layoutManager;
	Recycler_Adapter recycler_adapter;

	private InterstitialAd mInterstitialAd;
	RecyclerView recyclerView;
	RelativeLayout bottom3, relativeLayout, main;
	ImageView R_image, save, compare;
	LinearLayout frame, tattoo, flip, rotate, textt, background;
	/**
	 * Main preview of the edited photo. Flip and rotate replace its bitmap, and onBackPressed
	 * clears it. The field is static, so it keeps pointing at this view after the activity has
	 * finished.
	 */
	public static ImageView image;
	ImageView image1;
	TextView top,t1,t2,t3,t4,t5,t6,t7;
	private Context activityContext;
	Typeface  ttf1,ttf2,ttf3,ttf4,ttf5,ttf6,ttf7,ttf8,ttf9,ttf10,ttf11,ttf12,ttf13,ttf14,ttf15,ttf16,ttf17,ttf18,ttf19,ttf20,ttf21,ttf22,ttf23,ttf24,ttf25;
	SeekBar seekbar;
	private Display display;
	private Resources resources;
	public static ImageView frame_image;
	Animation slideUpAnimation, slideDownAnimation;
	private StickerLayout stickerLayout;
	/**
	 * Twenty-three drawable ids. The goggle grid's item handler picks its picture from this array
	 * by tapped position, so positions 0 to 22 are the valid ones there.
	 */
	public static int[] osImages = {

			R.drawable.lion1, R.drawable.lion2, R.drawable.lion3,
			R.drawable.lion4, R.drawable.lion5,
			R.drawable.lion6, R.drawable.lion7,
			R.drawable.lion8, R.drawable.lion9,
			R.drawable.lion10, R.drawable.lion11,
			R.drawable.lion12, R.drawable.lion13,
			R.drawable.lion14, R.drawable.lion15,
			R.drawable.lion16, R.drawable.lion17,
			R.drawable.lion18, R.drawable.lion19,
			R.drawable.lion20, R.drawable.lion21,
			R.drawable.lion22, R.drawable.lion23,


	};
	private FrameLayout save_layout;
	/**
	 * Category toggles. In order, beard to tatto, each opens or closes gridview through gridview7,
	 * and each hides the other seven grids on every tap.
	 */
	RelativeLayout beard, moustache, hair, cap, mask, safa, goggle, tatto;
	int screenWidth;
	/**
	 * Tiling shader built from bitmap1 by a text-dialog swatch and installed on the preview text's
	 * paint.
	 */
	Shader shader;
	/**
	 * Item grids for the eight categories, in the order beard, moustache, hair, cap, mask, safa,
	 * goggle, tatto. Each plays the slide-down animation and goes GONE when one of its items is
	 * picked.
	 */
	GridView gridview, gridview1, gridview2, gridview3, gridview4, gridview5, gridview6, gridview7;
	/**
	 * Container inside the newest item dialog. Its drawing cache becomes the item sticker. It is
	 * reassigned on each openItemDialog call.
	 */
	RelativeLayout  save_layout1;
	Bitmap source;
	/**
	 * Pattern bitmap last decoded by a text-dialog swatch. The swatch displays it, and the shader
	 * tiles it over the preview text.
	 */
	Bitmap bitmap1;
	ImageView back;
	private int currentColor;
	/**
	 * Each category toggle handler sets the a view of every other category VISIBLE and its b and c
	 * views GONE. It leaves the tapped category's own trio to its close branch, if the handler has
	 * one.
	 */
	ImageView a,a1,a2,a3,a4,a5,a6,a7,a8,b,b1,b2,b3,b4,b5,b6,b7,b8,c,c1,c2,c3,c4,c5,c6,c7,c8;
	/**
	 * g1 to g12 are the tint swatches of the item dialog, and gn to g121 are the pattern swatches
	 * of the text dialog. Both sets are looked up again each time their dialog is built.
	 */
	ImageView g1, g2, g3, g4, g5, g6, g7, g8, g9, g10, g11, g12, gn, g21, g31, g41, g51, g61, g71, g81, g91, g101, g111, g121;
	int DefaultColor;
	/**
	 * Wires the whole screen once per creation: window flags, view lookups, the label font, the
	 * border list, the banner ad, the starting picture, then the adapters and listeners for the
	 * eight grids and the text button. Most adapter setups sit in try blocks that only print. A
	 * step that throws leaves its grid without an adapter but lets the rest of the screen load.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView. The platform throws once content has been added, so
		// moving this request below the layout inflation would crash the activity at start.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Fullscreen removes the status bar, so the layout gets the full display height.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_edit);
		this.activityContext = this;
		resources = this.activityContext.getResources();
		display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		save_layout = (FrameLayout)findViewById(R.id.save_layout3);
		top = (TextView) findViewById(R.id.top);
		t1 = (TextView) findViewById(R.id.t1);
		t2 = (TextView) findViewById(R.id.t2);
		t3 = (TextView) findViewById(R.id.t3);
		t4 = (TextView) findViewById(R.id.t4);
		t5 = (TextView) findViewById(R.id.t5);
		t6 = (TextView) findViewById(R.id.t6);
		relativeLayout = (RelativeLayout) findViewById(R.id.relative2);
		frame_image = (ImageView) findViewById(R.id.frame_image);
		R_image = (ImageView) findViewById(R.id.remove);
		recyclerView = (RecyclerView) findViewById(R.id.recycler);
		bottom3 = (RelativeLayout) findViewById(R.id.bottom3);
		tattoo = (LinearLayout) findViewById(R.id.tatto);
		textt = (LinearLayout) findViewById(R.id.textt);
		frame = (LinearLayout) findViewById(R.id.frame);
		flip = (LinearLayout) findViewById(R.id.flip);
		rotate = (LinearLayout) findViewById(R.id.rotate);
		background = (LinearLayout) findViewById(R.id.background);
		// Loaded once and shared by all eight grids: slide-up when a toggle opens a grid,
		// slide-down when a toggle closes it or an item is picked.
		slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up_animation);
		slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_animation);

		beard=(RelativeLayout)findViewById(R.id.beard3);
		a=(ImageView)findViewById(R.id.a3);
		b=(ImageView)findViewById(R.id.b3);
		c=(ImageView)findViewById(R.id.c3);

		moustache=(RelativeLayout)findViewById(R.id.moustache3);
		a1=(ImageView)findViewById(R.id.a31);
		b1=(ImageView)findViewById(R.id.b31);
		c1=(ImageView)findViewById(R.id.c31);


		hair=(RelativeLayout)findViewById(R.id.hair3);
		a2=(ImageView)findViewById(R.id.a32);
		b2=(ImageView)findViewById(R.id.b32);
		c2=(ImageView)findViewById(R.id.c32);

		cap=(RelativeLayout)findViewById(R.id.cap33);
		a3=(ImageView)findViewById(R.id.a33);
		b3=(ImageView)findViewById(R.id.b33);
		c3=(ImageView)findViewById(R.id.c33);

		mask=(RelativeLayout)findViewById(R.id.mask3);
		a4=(ImageView)findViewById(R.id.a34);
		b4=(ImageView)findViewById(R.id.b34);
		c4=(ImageView)findViewById(R.id.c34);

		safa=(RelativeLayout)findViewById(R.id.safa3);
		a5=(ImageView)findViewById(R.id.a35);
		b5=(ImageView)findViewById(R.id.b35);
		c5=(ImageView)findViewById(R.id.c35);

		goggle=(RelativeLayout)findViewById(R.id.goggle3);
		a6=(ImageView)findViewById(R.id.a36);
		b6=(ImageView)findViewById(R.id.b36);
		c6=(ImageView)findViewById(R.id.c36);

		tatto=(RelativeLayout)findViewById(R.id.tatto3);
		a7=(ImageView)findViewById(R.id.a37);
		b7=(ImageView)findViewById(R.id.b37);
		c7=(ImageView)findViewById(R.id.c37);
		a8=(ImageView)findViewById(R.id.a38);
		b8=(ImageView)findViewById(R.id.b38);
		c8=(ImageView)findViewById(R.id.c38);

		compare=(ImageView)findViewById(R.id.compare3);
		image=(ImageView)findViewById(R.id.image3);
		back=(ImageView)findViewById(R.id.back);
		main=(RelativeLayout)findViewById(R.id.layout_main3);

		gridview=(GridView)findViewById(R.id.gridview3);
		gridview1=(GridView)findViewById(R.id.gridview31);
		gridview2=(GridView)findViewById(R.id.gridview32);
		gridview3=(GridView)findViewById(R.id.gridview33);
		gridview4=(GridView)findViewById(R.id.gridview34);
		gridview5=(GridView)findViewById(R.id.gridview35);
		gridview6=(GridView)findViewById(R.id.gridview36);
		gridview7=(GridView)findViewById(R.id.gridview37);

		save = (ImageView) findViewById(R.id.save3);
		// The handle icons are set before any sticker is added. Resize, remove and rotate handles
		// on later stickers use these mipmap images.
		stickerLayout = (StickerLayout) findViewById(R.id.sticker_layout);
		stickerLayout.setZoomRes(R.mipmap.ic_resize);
		stickerLayout.setRemoveRes(R.mipmap.ic_remove);
		stickerLayout.setRotateRes(R.mipmap.ic_rotate);
		mAdView=(AdView)findViewById(R.id.ad_view);

		// The asset must exist. createFromAsset throws when it cannot build the typeface, and
		// nothing in onCreate catches that here.
		Typeface tf = Typeface.createFromAsset(getAssets(), "Nexa Bold.otf");
		top.setTypeface(tf);
		t1.setTypeface(tf);
		t2.setTypeface(tf);
		t3.setTypeface(tf);
		t4.setTypeface(tf);
		t5.setTypeface(tf);
		t6.setTypeface(tf);

		// Horizontal, non-reversed list over Helper.borderRes. It starts GONE, the frame button
		// shows it, and the tattoo, flip, rotate and background buttons hide it again.
		layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		recyclerView.setLayoutManager(layoutManager);
		recycler_adapter = new Recycler_Adapter(Helper.borderRes, EditActivity.this);
		recyclerView.setAdapter(recycler_adapter);
		recyclerView.setVisibility(View.GONE);

		// The banner is requested only when isOnline reports a network. Offline, the ad view is
		// set GONE, so it takes no space rather than leaving an empty strip.
		try {
			if(isOnline()) {
				setupBannerAd();
				mAdView.setVisibility(View.VISIBLE);
			}
			else{
				mAdView.setVisibility(View.GONE);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// Hides the bottom3 panel together with this button itself. The tattoo button shows both
		// again.
		R_image.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bottom3.setVisibility(View.INVISIBLE);
				R_image.setVisibility(View.INVISIBLE);
			}
		});

		// Shows bottom3 and its close button, and hides the border list so the two panels are not
		// shown together.
		tattoo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bottom3.setVisibility(View.VISIBLE);
				recyclerView.setVisibility(View.GONE);
				R_image.setVisibility(View.VISIBLE);
			}
		});

		// Only shows the border list. A second tap keeps it visible; the other toolbar buttons are
		// what hide it.
		frame.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				recyclerView.setVisibility(View.VISIBLE);
			}
		});

		// Flips ResultActivity.bmp rather than the bitmap currently displayed. Repeated taps
		// therefore give the same picture, and a rotation shown before is replaced.
		// ResultActivity.bmp must be non-null when this runs.
		flip.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Toast.makeText(getApplicationContext(), "hii", Toast.LENGTH_SHORT).show();
				recyclerView.setVisibility(View.GONE);
				image.setImageBitmap(FlipHorizontally(ResultActivity.bmp));


			}
		});
		rotate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				recyclerView.setVisibility(View.GONE);
				// angle grows without limit: 90, 180, 270, 360 and so on. A rotation of 360
				// degrees matches 0, so the fourth tap returns the picture to its starting
				// orientation.
				angle = angle + 90;
				// Rotation always starts from ResultActivity.bmp, so a mirrored picture shown by
				// flip is replaced by an unmirrored rotated one.
				image.setImageBitmap(rotateImage(ResultActivity.bmp, angle));
			}
		});
		background.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				recyclerView.setVisibility(View.GONE);
				// Only the OK button applies the colour, as relativeLayout's background. The
				// selection listener is empty, so the backdrop stays unchanged while the user
				// drags on the wheel, and cancel leaves it as it was.
				ColorPickerDialogBuilder
						.with(context)
						.setTitle("Choose color")
						.initialColor(Color.BLUE)
						.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
						.density(12)
						.setOnColorSelectedListener(new OnColorSelectedListener() {
							@Override
							public void onColorSelected(int selectedColor) {
							}
						})
						.setPositiveButton("ok", new ColorPickerClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
								relativeLayout.setBackgroundColor(selectedColor);
							}
						})
						.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						})
						.build()
						.show();
			}
		});



		try {
			// setImageBitmap accepts null, so a null ResultActivity.bmp leaves the preview empty
			// instead of throwing.
			image.setImageBitmap(ResultActivity.bmp);
		}
		catch (NoClassDefFoundError e)
		{
			// The catch order compiles because NoClassDefFoundError, OutOfMemoryError and
			// NoSuchMethodError are Errors rather than Exceptions, and NullPointerException and
			// ClassCastException come before their superclass Exception. Every clause only prints,
			// so the activity keeps running.
			e.printStackTrace();
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}catch (OutOfMemoryError e1) {
			e1.printStackTrace();
		}catch (ClassCastException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}catch (NoSuchMethodError e2) {
			e2.printStackTrace();
		}




		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// With FLAG_ACTIVITY_CLEAR_TOP, a SampleActivity already in the task is
					// brought forward and the activities above it, this one included, are
					// finished. Unlike onBackPressed, this path keeps ResultActivity.bmp.
					Intent i = new Intent(getApplicationContext(), SampleActivity.class);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);

				}catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		});


		save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				stickerLayout.getPreview();
				// Each save tap requests a new interstitial, which setupInterstialAd shows once it
				// has loaded. The capture below runs at once and does not wait for the ad.
				setupInterstialAd();

				try {

					// With the drawing cache enabled, getDrawingCache renders save_layout and its
					// children into a bitmap. If the layout has no size yet the cache is null, and
					// the static bitmap is set to null.
					save_layout.setDrawingCacheEnabled(true);
					// Unlike the dialog OK handlers, which pass the cache through
					// Bitmap.createBitmap first, this stores the cache bitmap object itself.
					bitmap = save_layout.getDrawingCache();
				}catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

				try {
					Intent i = new Intent(getApplicationContext(), FinalActivity.class);
					// Helper.save is set before startActivity, so it already holds the capture
					// when the next screen starts. If the capture step threw, it holds the
					// previous capture or null.
					Helper.save = bitmap;
					startActivity(i);
				}catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		main.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Every tap on the main layout requests a fresh interstitial, which appears on its
				// own once loaded, and then calls stickerLayout.getPreview.
				setupInterstialAd();
				try{
					stickerLayout.getPreview();}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}
			}
		});



		try {
			gridview.setAdapter(new BeardImageAdapter(getApplicationContext(),Helper.beard));
			// An interstitial is also requested during onCreate, right after the beard grid gets
			// its adapter. The screen may therefore show one as soon as it loads, before any user
			// action.
			setupInterstialAd();
		}
		catch (NoClassDefFoundError e)
		{
			e.printStackTrace();
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}catch (OutOfMemoryError e1) {
			e1.printStackTrace();
		}catch (ClassCastException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}catch (NoSuchMethodError e2) {
			e2.printStackTrace();
		}
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
									int position, long id) {
				// The grid slides down and goes GONE before the dialog opens. Together with the
				// flag reset below, the next beard tap opens the grid again instead of closing one
				// that is already hidden.
				gridview.startAnimation(slideDownAnimation);
				gridview.setVisibility(View.GONE);

				try {
					// openItemDialog must run before setImageResource. It inflates a fresh dialog and
					// stores that dialog's ImageView in image1. Before the first call image1 is
					// null, and reversing the order would set the picture on the previous dialog's
					// view.
					openItemDialog();
					Helper.beardOpen =0;

					// position indexes Helper.beard, the array this grid's adapter was built from.
					// An index past its end throws ArrayIndexOutOfBoundsException, which the
					// Exception clause prints.
					image1.setImageResource(Helper.beard[position]);

				}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}

			}
		});

		beard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Helper.beardOpen..tattooOpen flag which item grid is currently open
				if (Helper.beardOpen==0)
				{
					// Opening branch: shows this grid and zeroes every other category's flag, so
					// the next tap on another category goes to that category's own opening branch.
					gridview.setVisibility(View.VISIBLE);
					gridview.startAnimation(slideUpAnimation);
					Helper.beardOpen=1;
					Helper.moustacheOpen=0;
					Helper.hairOpen=0;
					Helper.capOpen=0;
					Helper.maskOpen=0;
					Helper.safaOpen=0;
					Helper.goggleOpen=0;
					Helper.tattooOpen=0;
				}
				else if (Helper.beardOpen==1)
				{
					// Closing branch, taken when the grid is already up. Only exact values 0 and 1
					// are handled; any other flag value skips both branches.
					gridview.startAnimation(slideDownAnimation);
					gridview.setVisibility(View.GONE);
					Helper.beardOpen=0;
				}
				// Runs on every tap, whether opening or closing. It resets the other seven
				// categories' a, b and c views and hides their grids. The beard's own a, b and c
				// views are left as they are.
				a1.setVisibility(View.VISIBLE);
				b1.setVisibility(View.GONE);
				c1.setVisibility(View.GONE);
				a2.setVisibility(View.VISIBLE);
				b2.setVisibility(View.GONE);
				c2.setVisibility(View.GONE);
				a3.setVisibility(View.VISIBLE);
				b3.setVisibility(View.GONE);
				c3.setVisibility(View.GONE);
				a4.setVisibility(View.VISIBLE);
				b4.setVisibility(View.GONE);
				c4.setVisibility(View.GONE);
				a5.setVisibility(View.VISIBLE);
				b5.setVisibility(View.GONE);
				c5.setVisibility(View.GONE);
				a6.setVisibility(View.VISIBLE);
				b6.setVisibility(View.GONE);
				c6.setVisibility(View.GONE);
				a7.setVisibility(View.VISIBLE);
				b7.setVisibility(View.GONE);
				c7.setVisibility(View.GONE);
				a8.setVisibility(View.VISIBLE);
				b8.setVisibility(View.GONE);
				c8.setVisibility(View.GONE);
				gridview1.setVisibility(View.GONE);
				gridview2.setVisibility(View.GONE);
				gridview3.setVisibility(View.GONE);
				gridview4.setVisibility(View.GONE);
				gridview5.setVisibility(View.GONE);
				gridview6.setVisibility(View.GONE);
				gridview7.setVisibility(View.GONE);
			}
		});

		try {
			// Built from Helper.mask, the same array the mask grid's adapter uses, so the
			// moustache and mask grids list the same pictures.
			gridview1.setAdapter(new MoustacheImageAdapter(getApplicationContext(),Helper.mask));
		}
		catch (NoClassDefFoundError e)
		{
			e.printStackTrace();
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}catch (OutOfMemoryError e1) {
			e1.printStackTrace();
		}catch (ClassCastException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}catch (NoSuchMethodError e2) {
			e2.printStackTrace();
		}
		gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
									int position, long id) {
				// Same picking steps as the beard grid: slide down, hide, open the item dialog,
				// reset the flag, then set the picture.
				gridview1.startAnimation(slideDownAnimation);
				gridview1.setVisibility(View.GONE);

				try {
					// Same order as the beard grid: openItemDialog assigns image1 before it is used.
					openItemDialog();
					Helper.moustacheOpen =0;

					// position indexes Helper.mask, the array the grid's adapter was built from.
					image1.setImageResource(Helper.mask[position]);

				}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}


			}
		});

		moustache.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same toggle as beard, except the closing branch also resets the moustache's own
				// a1, b1 and c1 views. The opening branch leaves them untouched.
				if (Helper.moustacheOpen==0)
				{
					gridview1.setVisibility(View.VISIBLE);
					gridview1.startAnimation(slideUpAnimation);
					Helper.moustacheOpen=1;
					Helper.beardOpen=0;
					Helper.hairOpen=0;
					Helper.capOpen=0;
					Helper.maskOpen=0;
					Helper.safaOpen=0;
					Helper.goggleOpen=0;
					Helper.tattooOpen=0;

				}
				else if (Helper.moustacheOpen==1)
				{
					a1.setVisibility(View.VISIBLE);
					b1.setVisibility(View.GONE);
					c1.setVisibility(View.GONE);
					gridview1.startAnimation(slideDownAnimation);
					gridview1.setVisibility(View.GONE);
					Helper.moustacheOpen=0;
				}
				a.setVisibility(View.VISIBLE);
				b.setVisibility(View.GONE);
				c.setVisibility(View.GONE);
				a2.setVisibility(View.VISIBLE);
				b2.setVisibility(View.GONE);
				c2.setVisibility(View.GONE);
				a3.setVisibility(View.VISIBLE);
				b3.setVisibility(View.GONE);
				c3.setVisibility(View.GONE);
				a4.setVisibility(View.VISIBLE);
				b4.setVisibility(View.GONE);
				c4.setVisibility(View.GONE);
				a5.setVisibility(View.VISIBLE);
				b5.setVisibility(View.GONE);
				c5.setVisibility(View.GONE);
				a6.setVisibility(View.VISIBLE);
				b6.setVisibility(View.GONE);
				c6.setVisibility(View.GONE);
				a7.setVisibility(View.VISIBLE);
				b7.setVisibility(View.GONE);
				c7.setVisibility(View.GONE);
				a8.setVisibility(View.VISIBLE);
				b8.setVisibility(View.GONE);
				c8.setVisibility(View.GONE);
				gridview.setVisibility(View.GONE);
				gridview2.setVisibility(View.GONE);
				gridview3.setVisibility(View.GONE);
				gridview4.setVisibility(View.GONE);
				gridview5.setVisibility(View.GONE);
				gridview6.setVisibility(View.GONE);
				gridview7.setVisibility(View.GONE);
			}
		});

		try {
			// Hair grid adapter over Helper.hair. The item handler below indexes the same array,
			// so positions line up.
			gridview2.setAdapter(new HairdImageAdapter(getApplicationContext(),Helper.hair));
		}
		catch (NoClassDefFoundError e)
		{
			e.printStackTrace();
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}catch (OutOfMemoryError e1) {
			e1.printStackTrace();
		}catch (ClassCastException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}catch (NoSuchMethodError e2) {
			e2.printStackTrace();
		}
		gridview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
									int position, long id) {
				gridview2.startAnimation(slideDownAnimation);
				gridview2.setVisibility(View.GONE);
				try {
					openItemDialog();
					Helper.hairOpen =0;

					// Reached only after openItemDialog has replaced image1 with the new dialog's
					// view, so the picture goes into the dialog just shown.
					image1.setImageResource(Helper.hair[position]);

				}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}

			}
		});

		hair.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hair toggle. The opening branch zeroes the other seven flags, and the closing
				// branch also resets a2, b2 and c2 before sliding the grid away.
				if (Helper.hairOpen==0)
				{
					gridview2.setVisibility(View.VISIBLE);
					gridview2.startAnimation(slideUpAnimation);
					Helper.hairOpen=1;
					Helper.beardOpen=0;
					Helper.moustacheOpen=0;
					Helper.capOpen=0;
					Helper.maskOpen=0;
					Helper.safaOpen=0;
					Helper.goggleOpen=0;
					Helper.tattooOpen=0;
				}
				else if (Helper.hairOpen==1)
				{
					a2.setVisibility(View.VISIBLE);
					b2.setVisibility(View.GONE);
					c2.setVisibility(View.GONE);
					gridview2.startAnimation(slideDownAnimation);
					gridview2.setVisibility(View.GONE);
					Helper.hairOpen=0;
				}
				a.setVisibility(View.VISIBLE);
				b.setVisibility(View.GONE);
				c.setVisibility(View.GONE);
				a1.setVisibility(View.VISIBLE);
				b1.setVisibility(View.GONE);
				c1.setVisibility(View.GONE);

				a3.setVisibility(View.VISIBLE);
				b3.setVisibility(View.GONE);
				c3.setVisibility(View.GONE);
				a4.setVisibility(View.VISIBLE);
				b4.setVisibility(View.GONE);
				c4.setVisibility(View.GONE);
				a5.setVisibility(View.VISIBLE);
				b5.setVisibility(View.GONE);
				c5.setVisibility(View.GONE);
				a6.setVisibility(View.VISIBLE);
				b6.setVisibility(View.GONE);
				c6.setVisibility(View.GONE);
				a7.setVisibility(View.VISIBLE);
				b7.setVisibility(View.GONE);
				c7.setVisibility(View.GONE);
				a8.setVisibility(View.VISIBLE);
				b8.setVisibility(View.GONE);
				c8.setVisibility(View.GONE);
				gridview1.setVisibility(View.GONE);
				gridview.setVisibility(View.GONE);
				gridview3.setVisibility(View.GONE);
				gridview4.setVisibility(View.GONE);
				gridview5.setVisibility(View.GONE);
				gridview6.setVisibility(View.GONE);
				gridview7.setVisibility(View.GONE);
			}
		});

		try {
			// Only Exception is caught here. An Error such as OutOfMemoryError while building the
			// cap adapter would propagate out of onCreate, unlike the other grids, whose blocks
			// also catch Errors.
			gridview3.setAdapter(new CapImageAdapter(getApplicationContext(),Helper.cap));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		gridview3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
									int position, long id) {
				gridview3.startAnimation(slideDownAnimation);
				gridview3.setVisibility(View.GONE);
				try {
					openItemDialog();
					Helper.capOpen =0;

					// position indexes Helper.cap, the array the cap adapter was built from.
					image1.setImageResource(Helper.cap[position]);

				}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}

			}
		});

		cap.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cap toggle, keyed on Helper.capOpen. The closing branch resets a3, b3 and c3,
				// and the shared tail resets every other category and hides gridview, gridview1,
				// gridview2 and gridview4 to gridview7.
				if (Helper.capOpen==0)
				{
					gridview3.setVisibility(View.VISIBLE);
					gridview3.startAnimation(slideUpAnimation);
					Helper.capOpen=1;
					Helper.moustacheOpen=0;
					Helper.hairOpen=0;
					Helper.beardOpen=0;
					Helper.maskOpen=0;
					Helper.safaOpen=0;
					Helper.goggleOpen=0;
					Helper.tattooOpen=0;
				}
				else if (Helper.capOpen==1)
				{
					a3.setVisibility(View.VISIBLE);
					b3.setVisibility(View.GONE);
					c3.setVisibility(View.GONE);
					gridview3.startAnimation(slideDownAnimation);
					gridview3.setVisibility(View.GONE);
					Helper.capOpen=0;
				}
				a.setVisibility(View.VISIBLE);
				b.setVisibility(View.GONE);
				c.setVisibility(View.GONE);
				a1.setVisibility(View.VISIBLE);
				b1.setVisibility(View.GONE);
				c1.setVisibility(View.GONE);
				a2.setVisibility(View.VISIBLE);
				b2.setVisibility(View.GONE);
				c2.setVisibility(View.GONE);

				a4.setVisibility(View.VISIBLE);
				b4.setVisibility(View.GONE);
				c4.setVisibility(View.GONE);
				a5.setVisibility(View.VISIBLE);
				b5.setVisibility(View.GONE);
				c5.setVisibility(View.GONE);
				a6.setVisibility(View.VISIBLE);
				b6.setVisibility(View.GONE);
				c6.setVisibility(View.GONE);
				a7.setVisibility(View.VISIBLE);
				b7.setVisibility(View.GONE);
				c7.setVisibility(View.GONE);
				a8.setVisibility(View.VISIBLE);
				b8.setVisibility(View.GONE);
				c8.setVisibility(View.GONE);
				gridview1.setVisibility(View.GONE);
				gridview2.setVisibility(View.GONE);
				gridview.setVisibility(View.GONE);
				gridview4.setVisibility(View.GONE);
				gridview5.setVisibility(View.GONE);
				gridview6.setVisibility(View.GONE);
				gridview7.setVisibility(View.GONE);
			}
		});

		try {
			// Mask grid adapter over Helper.mask. The moustache grid shows the same array.
			gridview4.setAdapter(new MaskImageAdapter(getApplicationContext(),Helper.mask));
		}
		catch (NoClassDefFoundError e)
		{
			e.printStackTrace();
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}catch (OutOfMemoryError e1) {
			e1.printStackTrace();
		}catch (ClassCastException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}catch (NoSuchMethodError e2) {
			e2.printStackTrace();
		}
		gridview4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
									int position, long id) {
				gridview4.startAnimation(slideDownAnimation);
				gridview4.setVisibility(View.GONE);
				try
				{
					openItemDialog();
					Helper.maskOpen =0;

					// position indexes Helper.mask. A moustache pick and a mask pick at the same
					// position set the same picture.
					image1.setImageResource(Helper.mask[position]);

				}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}


			}
		});

		mask.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Mask toggle, keyed on Helper.maskOpen. The closing branch resets a4, b4 and c4
				// before the slide-down.
				if (Helper.maskOpen==0)
				{
					gridview4.setVisibility(View.VISIBLE);
					gridview4.startAnimation(slideUpAnimation);
					Helper.maskOpen=1;
					Helper.moustacheOpen=0;
					Helper.hairOpen=0;
					Helper.capOpen=0;
					Helper.beardOpen=0;
					Helper.safaOpen=0;
					Helper.goggleOpen=0;
					Helper.tattooOpen=0;
				}
				else if (Helper.maskOpen==1)
				{
					a4.setVisibility(View.VISIBLE);
					b4.setVisibility(View.GONE);
					c4.setVisibility(View.GONE);
					gridview4.startAnimation(slideDownAnimation);
					gridview4.setVisibility(View.GONE);
					Helper.maskOpen=0;
				}
				a.setVisibility(View.VISIBLE);
				b.setVisibility(View.GONE);
				c.setVisibility(View.GONE);
				a1.setVisibility(View.VISIBLE);
				b1.setVisibility(View.GONE);
				c1.setVisibility(View.GONE);
				a2.setVisibility(View.VISIBLE);
				b2.setVisibility(View.GONE);
				c2.setVisibility(View.GONE);
				a3.setVisibility(View.VISIBLE);
				b3.setVisibility(View.GONE);
				c3.setVisibility(View.GONE);
				a5.setVisibility(View.VISIBLE);
				b5.setVisibility(View.GONE);
				c5.setVisibility(View.GONE);
				a6.setVisibility(View.VISIBLE);
				b6.setVisibility(View.GONE);
				c6.setVisibility(View.GONE);
				a7.setVisibility(View.VISIBLE);
				b7.setVisibility(View.GONE);
				c7.setVisibility(View.GONE);
				a8.setVisibility(View.VISIBLE);
				b8.setVisibility(View.GONE);
				c8.setVisibility(View.GONE);
				gridview1.setVisibility(View.GONE);
				gridview2.setVisibility(View.GONE);
				gridview3.setVisibility(View.GONE);
				gridview.setVisibility(View.GONE);
				gridview5.setVisibility(View.GONE);
				gridview6.setVisibility(View.GONE);
				gridview7.setVisibility(View.GONE);
			}
		});

		try {
			// Safa grid adapter over Helper.safa. The safa item handler indexes the same array.
			gridview5.setAdapter(new SafaImageAdapter(getApplicationContext(), Helper.safa));
		}
		catch (NoClassDefFoundError e)
		{
			e.printStackTrace();
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}catch (OutOfMemoryError e1) {
			e1.printStackTrace();
		}catch (ClassCastException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}catch (NoSuchMethodError e2) {
			e2.printStackTrace();
		}
		gridview5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
									int position, long id) {
				gridview5.startAnimation(slideDownAnimation);
				gridview5.setVisibility(View.GONE);
				try {
					openItemDialog();
					Helper.safaOpen =0;

					// position indexes Helper.safa, matching the adapter above.
					image1.setImageResource(Helper.safa[position]);

				}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}


			}
		});

		safa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Safa toggle, keyed on Helper.safaOpen. The closing branch resets a5, b5 and c5,
				// and the tail hides every grid except gridview5.
				if (Helper.safaOpen==0)
				{
					gridview5.setVisibility(View.VISIBLE);
					gridview5.startAnimation(slideUpAnimation);
					Helper.safaOpen=1;
					Helper.moustacheOpen=0;
					Helper.hairOpen=0;
					Helper.capOpen=0;
					Helper.maskOpen=0;
					Helper.beardOpen=0;
					Helper.goggleOpen=0;
					Helper.tattooOpen=0;
				}
				else if (Helper.safaOpen==1)
				{
					a5.setVisibility(View.VISIBLE);
					b5.setVisibility(View.GONE);
					c5.setVisibility(View.GONE);
					gridview5.startAnimation(slideDownAnimation);
					gridview5.setVisibility(View.GONE);
					Helper.safaOpen=0;
				}
				a.setVisibility(View.VISIBLE);
				b.setVisibility(View.GONE);
				c.setVisibility(View.GONE);
				a1.setVisibility(View.VISIBLE);
				b1.setVisibility(View.GONE);
				c1.setVisibility(View.GONE);
				a2.setVisibility(View.VISIBLE);
				b2.setVisibility(View.GONE);
				c2.setVisibility(View.GONE);
				a3.setVisibility(View.VISIBLE);
				b3.setVisibility(View.GONE);
				c3.setVisibility(View.GONE);
				a4.setVisibility(View.VISIBLE);
				b4.setVisibility(View.GONE);
				c4.setVisibility(View.GONE);
				a6.setVisibility(View.VISIBLE);
				b6.setVisibility(View.GONE);
				c6.setVisibility(View.GONE);
				a7.setVisibility(View.VISIBLE);
				b7.setVisibility(View.GONE);
				c7.setVisibility(View.GONE);
				a8.setVisibility(View.VISIBLE);
				b8.setVisibility(View.GONE);
				c8.setVisibility(View.GONE);
				gridview1.setVisibility(View.GONE);
				gridview2.setVisibility(View.GONE);
				gridview3.setVisibility(View.GONE);
				gridview4.setVisibility(View.GONE);
				gridview.setVisibility(View.GONE);
				gridview6.setVisibility(View.GONE);
				gridview7.setVisibility(View.GONE);
			}
		});

		try {
			// The goggle adapter is built from Helper.goggle, while its item handler reads
			// osImages. Position n in the grid therefore shows Helper.goggle's entry n but inserts
			// osImages entry n.
			gridview6.setAdapter(new GoggleImageAdapter(getApplicationContext(), Helper.goggle));
		}
		catch (NoClassDefFoundError e)
		{
			e.printStackTrace();
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}catch (OutOfMemoryError e1) {
			e1.printStackTrace();
		}catch (ClassCastException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}catch (NoSuchMethodError e2) {
			e2.printStackTrace();
		}
		gridview6.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
									int position, long id) {
				gridview6.startAnimation(slideDownAnimation);
				gridview6.setVisibility(View.GONE);
				try {
					openItemDialog();
					Helper.goggleOpen =0;

					// osImages has 23 entries. A tapped position of 23 or more throws
					// ArrayIndexOutOfBoundsException, which the Exception clause prints after the
					// dialog has already been shown with no picture set.
					image1.setImageResource(osImages[position]);

				}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}


			}
		});

		goggle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Goggle toggle, keyed on Helper.goggleOpen. The closing branch resets a6, b6 and
				// c6, and the tail hides every grid except gridview6.
				if (Helper.goggleOpen==0)
				{
					gridview6.setVisibility(View.VISIBLE);
					gridview6.startAnimation(slideUpAnimation);
					Helper.goggleOpen=1;
					Helper.moustacheOpen=0;
					Helper.hairOpen=0;
					Helper.capOpen=0;
					Helper.maskOpen=0;
					Helper.safaOpen=0;
					Helper.beardOpen=0;
					Helper.tattooOpen=0;
				}
				else if (Helper.goggleOpen==1)
				{
					a6.setVisibility(View.VISIBLE);
					b6.setVisibility(View.GONE);
					c6.setVisibility(View.GONE);
					gridview6.startAnimation(slideDownAnimation);
					gridview6.setVisibility(View.GONE);
					Helper.goggleOpen=0;
				}
				a.setVisibility(View.VISIBLE);
				b.setVisibility(View.GONE);
				c.setVisibility(View.GONE);
				a1.setVisibility(View.VISIBLE);
				b1.setVisibility(View.GONE);
				c1.setVisibility(View.GONE);
				a2.setVisibility(View.VISIBLE);
				b2.setVisibility(View.GONE);
				c2.setVisibility(View.GONE);
				a3.setVisibility(View.VISIBLE);
				b3.setVisibility(View.GONE);
				c3.setVisibility(View.GONE);
				a4.setVisibility(View.VISIBLE);
				b4.setVisibility(View.GONE);
				c4.setVisibility(View.GONE);
				a5.setVisibility(View.VISIBLE);
				b5.setVisibility(View.GONE);
				c5.setVisibility(View.GONE);
				a7.setVisibility(View.VISIBLE);
				b7.setVisibility(View.GONE);
				c7.setVisibility(View.GONE);
				a8.setVisibility(View.VISIBLE);
				b8.setVisibility(View.GONE);
				c8.setVisibility(View.GONE);
				gridview1.setVisibility(View.GONE);
				gridview2.setVisibility(View.GONE);
				gridview3.setVisibility(View.GONE);
				gridview4.setVisibility(View.GONE);
				gridview5.setVisibility(View.GONE);
				gridview.setVisibility(View.GONE);
				gridview7.setVisibility(View.GONE);
			}
		});


		try {
			// Tatto grid adapter over Helper.tattoo. The item handler indexes the same array.
			gridview7.setAdapter(new TattoImageAdapter(getApplicationContext(), Helper.tattoo));
		}
		catch (NoClassDefFoundError e)
		{
			e.printStackTrace();
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}catch (OutOfMemoryError e1) {
			e1.printStackTrace();
		}catch (ClassCastException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}catch (NoSuchMethodError e2) {
			e2.printStackTrace();
		}
		gridview7.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
									int position, long id) {
				gridview7.startAnimation(slideDownAnimation);
				gridview7.setVisibility(View.GONE);
				try {
					openItemDialog();
					Helper.tattooOpen =0;

					// position indexes Helper.tattoo, matching the adapter above.
					image1.setImageResource(Helper.tattoo[position]);

				}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}


			}
		});

		tatto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tatto toggle, keyed on Helper.tattooOpen. The closing branch resets a7, b7 and
				// c7. The a8, b8 and c8 trio is reset by this handler and by every other toggle
				// alike.
				if (Helper.tattooOpen==0)
				{
					gridview7.setVisibility(View.VISIBLE);
					gridview7.startAnimation(slideUpAnimation);
					Helper.tattooOpen=1;
					Helper.moustacheOpen=0;
					Helper.hairOpen=0;
					Helper.capOpen=0;
					Helper.maskOpen=0;
					Helper.safaOpen=0;
					Helper.goggleOpen=0;
					Helper.beardOpen=0;
				}
				else if (Helper.tattooOpen==1)
				{
					a7.setVisibility(View.VISIBLE);
					b7.setVisibility(View.GONE);
					c7.setVisibility(View.GONE);
					gridview7.startAnimation(slideDownAnimation);
					gridview7.setVisibility(View.GONE);
					Helper.tattooOpen=0;
				}
				a.setVisibility(View.VISIBLE);
				b.setVisibility(View.GONE);
				c.setVisibility(View.GONE);
				a1.setVisibility(View.VISIBLE);
				b1.setVisibility(View.GONE);
				c1.setVisibility(View.GONE);
				a2.setVisibility(View.VISIBLE);
				b2.setVisibility(View.GONE);
				c2.setVisibility(View.GONE);
				a3.setVisibility(View.VISIBLE);
				b3.setVisibility(View.GONE);
				c3.setVisibility(View.GONE);
				a4.setVisibility(View.VISIBLE);
				b4.setVisibility(View.GONE);
				c4.setVisibility(View.GONE);
				a5.setVisibility(View.VISIBLE);
				b5.setVisibility(View.GONE);
				c5.setVisibility(View.GONE);
				a6.setVisibility(View.VISIBLE);
				b6.setVisibility(View.GONE);
				c6.setVisibility(View.GONE);
				a8.setVisibility(View.VISIBLE);
				b8.setVisibility(View.GONE);
				c8.setVisibility(View.GONE);
				gridview1.setVisibility(View.GONE);
				gridview2.setVisibility(View.GONE);
				gridview3.setVisibility(View.GONE);
				gridview4.setVisibility(View.GONE);
				gridview5.setVisibility(View.GONE);
				gridview6.setVisibility(View.GONE);
				gridview.setVisibility(View.GONE);

			}
		});



		textt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Toast.makeText(getApplicationContext(), "hii1", Toast.LENGTH_SHORT).show();
				// Hides the item grids before opening the text dialog. A missing font asset makes
				// openTextDialog throw, and the catch below only prints it.
				gridview.setVisibility(View.GONE);
				gridview1.setVisibility(View.GONE);
				gridview2.setVisibility(View.GONE);
				gridview3.setVisibility(View.GONE);
				gridview4.setVisibility(View.GONE);
				gridview5.setVisibility(View.GONE);
				gridview6.setVisibility(View.GONE);
				gridview7.setVisibility(View.GONE);
				try {
					// The Helper.*Open flags are left as they were. A category whose grid was open
					// before this tap needs two taps afterwards: the first only takes the closing
					// branch and zeroes the flag, and the second shows the grid.
					openTextDialog();
				}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}
			}
		});

	}


	/**
	 * Builds and shows the text dialog. The edit field mirrors into a preview TextView, font
	 * buttons, pattern swatches and a colour picker style that preview, and OK turns the preview's
	 * drawing cache into a sticker. Every call inflates a fresh layout, so styling starts from the
	 * layout defaults. The gn to g121 fields, ttf1 to ttf25, bitmap1 and shader are overwritten
	 * each time.
	 */
	@SuppressLint("InflateParams")
	protected void openTextDialog() {

		// Inflated with no parent, since the AlertDialog supplies the container. Layout attributes
		// on the root element are therefore not applied, which is what the lint suppression above
		// acknowledges.
		View subView=LayoutInflater.from(this).inflate(R.layout.dialog, null);
		final EditText subEditText=(EditText)subView.findViewById(R.id.dialogEditText);
		final TextView text=(TextView)subView.findViewById(R.id.text);
		Button color=(Button)subView.findViewById(R.id.color);

		Button tf1=(Button)subView.findViewById(R.id.tf1);
		Button tf2=(Button)subView.findViewById(R.id.tf2);
		Button tf3=(Button)subView.findViewById(R.id.tf3);
		Button tf4=(Button)subView.findViewById(R.id.tf4);
		Button tf5=(Button)subView.findViewById(R.id.tf5);
		Button tf6=(Button)subView.findViewById(R.id.tf6);
		Button tf7=(Button)subView.findViewById(R.id.tf7);
		Button tf8=(Button)subView.findViewById(R.id.tf8);
		Button tf9=(Button)subView.findViewById(R.id.tf9);
		Button tf10=(Button)subView.findViewById(R.id.tf10);
		Button tf11=(Button)subView.findViewById(R.id.tf11);
		Button tf12=(Button)subView.findViewById(R.id.tf12);
		Button tf13=(Button)subView.findViewById(R.id.tf13);
		Button tf14=(Button)subView.findViewById(R.id.tf14);
		Button tf15=(Button)subView.findViewById(R.id.tf15);
		Button tf16=(Button)subView.findViewById(R.id.tf16);
		Button tf17=(Button)subView.findViewById(R.id.tf17);
		Button tf18=(Button)subView.findViewById(R.id.tf18);
		Button tf19=(Button)subView.findViewById(R.id.tf19);
		Button tf20=(Button)subView.findViewById(R.id.tf20);
		Button tf21=(Button)subView.findViewById(R.id.tf21);
		Button tf22=(Button)subView.findViewById(R.id.tf22);
		Button tf23=(Button)subView.findViewById(R.id.tf23);
		Button tf24=(Button)subView.findViewById(R.id.tf24);
		Button tf25=(Button)subView.findViewById(R.id.tf25);

		gn=(ImageView)subView.findViewById(R.id.gn);
		g21=(ImageView)subView.findViewById(R.id.g21);
		g31=(ImageView)subView.findViewById(R.id.g31);
		g41=(ImageView)subView.findViewById(R.id.g41);
		g51=(ImageView)subView.findViewById(R.id.g51);
		g61=(ImageView)subView.findViewById(R.id.g61);
		g71=(ImageView)subView.findViewById(R.id.g71);
		g81=(ImageView)subView.findViewById(R.id.g81);
		g91=(ImageView)subView.findViewById(R.id.g91);
		g101=(ImageView)subView.findViewById(R.id.g101);
		g111=(ImageView)subView.findViewById(R.id.g111);
		g121=(ImageView)subView.findViewById(R.id.g121);


		// All 25 typefaces are loaded from assets on every open, before any listener is attached
		// or the dialog is shown. One missing file ends the method here, and no dialog appears.
		ttf1 = Typeface.createFromAsset(getAssets(), "Austie Bost Happy Holly.ttf");
		ttf2 = Typeface.createFromAsset(getAssets(), "Beyond Wonderland.ttf");
		ttf3 = Typeface.createFromAsset(getAssets(), "Christmas Snow.ttf");
		ttf4 = Typeface.createFromAsset(getAssets(), "christmaseve.ttf");
		ttf5 = Typeface.createFromAsset(getAssets(), "ChristmasLigtness.ttf");
		ttf6 = Typeface.createFromAsset(getAssets(), "DickensianChristmas.ttf");
		ttf7 = Typeface.createFromAsset(getAssets(), "FROSTY__.ttf");
		ttf8 = Typeface.createFromAsset(getAssets(), "Gingerbread House.ttf");
		ttf9 = Typeface.createFromAsset(getAssets(), "Kingthings Christmas 2.2.ttf");
		ttf10 = Typeface.createFromAsset(getAssets(), "Kingthings Eggypeg.ttf");
		ttf11 = Typeface.createFromAsset(getAssets(), "KR Cane Letters.ttf");
		ttf12 = Typeface.createFromAsset(getAssets(), "MountainsofChristmas-Regular.ttf");
		ttf13 = Typeface.createFromAsset(getAssets(), "PWHappyChristmas.ttf");
		ttf14 = Typeface.createFromAsset(getAssets(), "SANTBSB_.ttf");
		ttf15 = Typeface.createFromAsset(getAssets(), "Akadora.ttf");
		ttf16 = Typeface.createFromAsset(getAssets(), "Arial.ttf");
		ttf17 = Typeface.createFromAsset(getAssets(), "Atelas.ttf");
		ttf18 = Typeface.createFromAsset(getAssets(), "Beatles.ttf");
		ttf19 = Typeface.createFromAsset(getAssets(), "Black.ttf");
		ttf20 = Typeface.createFromAsset(getAssets(), "Blkchry.ttf");
		ttf21 = Typeface.createFromAsset(getAssets(), "Calligraffitti-Regular.ttf");
		ttf22 = Typeface.createFromAsset(getAssets(), "corbelb.ttf");
		ttf23 = Typeface.createFromAsset(getAssets(), "Damion-Regular.ttf");
		ttf24 = Typeface.createFromAsset(getAssets(), "ebrima.ttf");
		ttf25 = Typeface.createFromAsset(getAssets(), "GrandHotel-Regular.ttf");

		// Each font button is drawn in the typeface it applies, so the buttons act as previews.
		tf1.setTypeface(ttf1);
		tf2.setTypeface(ttf2);
		tf3.setTypeface(ttf3);
		tf4.setTypeface(ttf4);
		tf5.setTypeface(ttf5);
		tf6.setTypeface(ttf6);
		tf7.setTypeface(ttf7);
		tf8.setTypeface(ttf8);
		tf9.setTypeface(ttf9);
		tf10.setTypeface(ttf10);
		tf11.setTypeface(ttf11);
		tf12.setTypeface(ttf12);
		tf13.setTypeface(ttf13);
		tf14.setTypeface(ttf14);
		tf15.setTypeface(ttf15);
		tf16.setTypeface(ttf16);
		tf17.setTypeface(ttf17);
		tf18.setTypeface(ttf18);
		tf19.setTypeface(ttf19);
		tf20.setTypeface(ttf20);
		tf21.setTypeface(ttf21);
		tf22.setTypeface(ttf22);
		tf23.setTypeface(ttf23);
		tf24.setTypeface(ttf24);
		tf25.setTypeface(ttf25);


		final AlertDialog.Builder builder=new AlertDialog.Builder(this);

		builder.setTitle("Add Text");


		// The inflated view becomes the dialog body. The listeners attached after this still work,
		// because they are bound to the same view objects that the dialog displays.
		builder.setView(subView);
		// Each swatch fills the text with a tiled bitmap pattern
		gn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {


				// The decoded pattern also replaces the swatch's own picture. REPEAT on both axes
				// tiles it across the glyphs, so a pattern smaller than the text repeats instead
				// of stretching.
				bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.p14);
				gn.setImageBitmap(bitmap1);
				shader = new BitmapShader(bitmap1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
				// The preview is switched to a software layer before the shader is set. Every
				// swatch does this, so the pattern is drawn the same way whichever swatch is
				// tapped first.
				text.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				// While this shader is set it paints the glyphs instead of the text colour. Only
				// the colour picker's selection listener sets it back to null.
				text.getPaint().setShader(shader);

			}
		});

		g21.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {


				// Same steps as the first swatch, using drawable p2.
				bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.p2);
				g21.setImageBitmap(bitmap1);
				shader = new BitmapShader(bitmap1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
				text.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				text.getPaint().setShader(shader);

			}
		});

		g31.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {


				// Same steps again with drawable p3. Each tap decodes the resource anew, and
				// bitmap1 points at the newest decode.
				bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.p3);
				g31.setImageBitmap(bitmap1);
				shader = new BitmapShader(bitmap1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
				text.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				text.getPaint().setShader(shader);

			}
		});

		g41.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {


				// Same steps with drawable p4.
				bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.p4);
				g41.setImageBitmap(bitmap1);
				shader = new BitmapShader(bitmap1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
				text.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				text.getPaint().setShader(shader);

			}
		});

		g51.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This swatch and the next wrap their steps in a try. A failed decode, for example
				// an OutOfMemoryError, is printed instead of leaving the click handler.
				try {

					bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.p5);
					g51.setImageBitmap(bitmap1);
					shader = new BitmapShader(bitmap1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
					text.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
					text.getPaint().setShader(shader);

				}catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		g61.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {

					// Same guarded steps with drawable p6.
					bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.p6);
					g61.setImageBitmap(bitmap1);
					shader = new BitmapShader(bitmap1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
					text.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
					text.getPaint().setShader(shader);

				}catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		g71.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {


				// Back to the unguarded form, with drawable p7.
				bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.p7);
				g71.setImageBitmap(bitmap1);
				shader = new BitmapShader(bitmap1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
				text.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				text.getPaint().setShader(shader);

			}
		});

		g81.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {


				// Same steps with drawable p8.
				bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.p8);
				g81.setImageBitmap(bitmap1);
				shader = new BitmapShader(bitmap1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
				text.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				text.getPaint().setShader(shader);

			}
		});

		g91.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {


				// Same steps with drawable p9.
				bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.p9);
				g91.setImageBitmap(bitmap1);
				shader = new BitmapShader(bitmap1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
				text.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				text.getPaint().setShader(shader);

			}
		});

		g101.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {


				// The swatches map gn to p14, g21 to g91 to p2 to p9, and g101 to g121 to p11 to
				// p13.
				bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.p11);

				g101.setImageBitmap(bitmap1);
				shader = new BitmapShader(bitmap1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
				text.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				text.getPaint().setShader(shader);

			}
		});

		g111.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {


				// Same steps with drawable p12.
				bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.p12);

				g111.setImageBitmap(bitmap1);
				shader = new BitmapShader(bitmap1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
				text.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				text.getPaint().setShader(shader);

			}
		});

		g121.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {


				// Same steps with drawable p13, the last pattern swatch.
				bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.p13);

				g121.setImageBitmap(bitmap1);
				shader = new BitmapShader(bitmap1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
				text.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				text.getPaint().setShader(shader);

			}
		});



		subEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start,int before, int count) {
				// Copies the whole current field into the preview on every change. The preview,
				// not the edit field, is what OK captures, so an empty field gives an empty
				// preview.
				text.setText(s);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
										  int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
        });

		tf1.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							// Each tf button applies the matching ttf field, read when the button
							// is tapped. That field holds the typeface loaded from the same asset
							// by the latest openTextDialog call.
							text.setTypeface(ttf1);
						}catch (NullPointerException e) {
							e.printStackTrace();
						}catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						}catch (ClassCastException e) {
							e.printStackTrace();
						}catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
		);

		tf2.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							text.setTypeface(ttf2);
						}catch (NullPointerException e) {
							e.printStackTrace();
						}catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						}catch (ClassCastException e) {
							e.printStackTrace();
						}catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
		);
		tf3.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							text.setTypeface(ttf3);
						}catch (NullPointerException e) {
							e.printStackTrace();
						}catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						}catch (ClassCastException e) {
							e.printStackTrace();
						}catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
		);

		tf4.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							text.setTypeface(ttf4);
						}catch (NullPointerException e) {
							e.printStackTrace();
						}catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						}catch (ClassCastException e) {
							e.printStackTrace();
						}catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
		);
		tf5.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							text.setTypeface(ttf5);
						}catch (NullPointerException e) {
							e.printStackTrace();
						}catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						}catch (ClassCastException e) {
							e.printStackTrace();
						}catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
		);

		tf6.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							text.setTypeface(ttf6);
						}catch (NullPointerException e) {
							e.printStackTrace();
						}catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						}catch (ClassCastException e) {
							e.printStackTrace();
						}catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
		);
		tf7.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							text.setTypeface(ttf7);
						}catch (NullPointerException e) {
							e.printStackTrace();
						}catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						}catch (ClassCastException e) {
							e.printStackTrace();
						}catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
		);

		tf8.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							text.setTypeface(ttf8);
						}catch (NullPointerException e) {
							e.printStackTrace();
						}catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						}catch (ClassCastException e) {
							e.printStackTrace();
						}catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
		);

		tf9.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							text.setTypeface(ttf9);
						}catch (NullPointerException e) {
							e.printStackTrace();
						}catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						}catch (ClassCastException e) {
							e.printStackTrace();
						}catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
		);
		tf10.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							text.setTypeface(ttf10);
						}catch (NullPointerException e) {
							e.printStackTrace();
						}catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						}catch (ClassCastException e) {
							e.printStackTrace();
						}catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
		);

		tf11.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							text.setTypeface(ttf11);
						}catch (NullPointerException e) {
							e.printStackTrace();
						}catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						}catch (ClassCastException e) {
							e.printStackTrace();
						}catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
		);
		tf12.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							text.setTypeface(ttf12);
						}catch (NullPointerException e) {
							e.printStackTrace();
						}catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						}catch (ClassCastException e) {
							e.printStackTrace();
						}catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
		);
		tf13.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							text.setTypeface(ttf13);
						}catch (NullPointerException e) {
							e.printStackTrace();
						}catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						}catch (ClassCastException e) {
							e.printStackTrace();
						}catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
		);
		tf14.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							text.setTypeface(ttf14);
						}catch (NullPointerException e) {
							e.printStackTrace();
						}catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						}catch (ClassCastException e) {
							e.printStackTrace();
						}catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
		);

		tf15.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							// From tf15 on, the handlers also catch the three Error types. For
							// setTypeface the result is the same print and continue.
							text.setTypeface(ttf15);
						}catch (NoClassDefFoundError e) {
							e.printStackTrace();
						} catch (NullPointerException e) {
							e.printStackTrace();
						} catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						} catch (ClassCastException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						} catch (NoSuchMethodError e2) {
							e2.printStackTrace();
						}
					}
				}
		);

		tf16.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							text.setTypeface(ttf16);
						}catch (NoClassDefFoundError e) {
							e.printStackTrace();
						} catch (NullPointerException e) {
							e.printStackTrace();
						} catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						} catch (ClassCastException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						} catch (NoSuchMethodError e2) {
							e2.printStackTrace();
						}
					}
				}
		);
		tf17.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							text.setTypeface(ttf17);
						}catch (NoClassDefFoundError e) {
							e.printStackTrace();
						} catch (NullPointerException e) {
							e.printStackTrace();
						} catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						} catch (ClassCastException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						} catch (NoSuchMethodError e2) {
							e2.printStackTrace();
						}
					}
				}
		);

		tf18.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							text.setTypeface(ttf18);
						}catch (NoClassDefFoundError e) {
							e.printStackTrace();
						} catch (NullPointerException e) {
							e.printStackTrace();
						} catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						} catch (ClassCastException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						} catch (NoSuchMethodError e2) {
							e2.printStackTrace();
						}
					}
				}
		);
		tf19.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							text.setTypeface(ttf19);
						}catch (NoClassDefFoundError e) {
							e.printStackTrace();
						} catch (NullPointerException e) {
							e.printStackTrace();
						} catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						} catch (ClassCastException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						} catch (NoSuchMethodError e2) {
							e2.printStackTrace();
						}
					}
				}
		);

		tf20.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							text.setTypeface(ttf20);
						}catch (NoClassDefFoundError e) {
							e.printStackTrace();
						} catch (NullPointerException e) {
							e.printStackTrace();
						} catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						} catch (ClassCastException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						} catch (NoSuchMethodError e2) {
							e2.printStackTrace();
						}
					}
				}
		);

		tf21.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							text.setTypeface(ttf21);
						}catch (NoClassDefFoundError e) {
							e.printStackTrace();
						} catch (NullPointerException e) {
							e.printStackTrace();
						} catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						} catch (ClassCastException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						} catch (NoSuchMethodError e2) {
							e2.printStackTrace();
						}
					}
				}
		);
		tf22.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							text.setTypeface(ttf22);
						}catch (NoClassDefFoundError e) {
							e.printStackTrace();
						} catch (NullPointerException e) {
							e.printStackTrace();
						} catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						} catch (ClassCastException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						} catch (NoSuchMethodError e2) {
							e2.printStackTrace();
						}
					}
				}
		);
		tf23.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							text.setTypeface(ttf23);
						}catch (NoClassDefFoundError e) {
							e.printStackTrace();
						} catch (NullPointerException e) {
							e.printStackTrace();
						} catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						} catch (ClassCastException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						} catch (NoSuchMethodError e2) {
							e2.printStackTrace();
						}
					}
				}
		);

		tf24.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							text.setTypeface(ttf24);
						}catch (NoClassDefFoundError e) {
							e.printStackTrace();
						} catch (NullPointerException e) {
							e.printStackTrace();
						} catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						} catch (ClassCastException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						} catch (NoSuchMethodError e2) {
							e2.printStackTrace();
						}
					}
				}
		);
		tf25.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							text.setTypeface(ttf25);
						}catch (NoClassDefFoundError e) {
							e.printStackTrace();
						} catch (NullPointerException e) {
							e.printStackTrace();
						} catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						} catch (ClassCastException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						} catch (NoSuchMethodError e2) {
							e2.printStackTrace();
						}
					}
				}
		);

		color.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							// The boolean argument is not read by the picker method below. The
							// picker always starts on blue with the flower wheel.
							OpenColorPickerDialog(false);
						}catch (NoClassDefFoundError e) {
							e.printStackTrace();
						} catch (NullPointerException e) {
							e.printStackTrace();
						} catch (OutOfMemoryError e1) {
							e1.printStackTrace();
						} catch (ClassCastException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						} catch (NoSuchMethodError e2) {
							e2.printStackTrace();
						}
					}

					private void OpenColorPickerDialog(boolean AlphaSupport) {
						ColorPickerDialogBuilder
								.with(context)
								.setTitle("Choose color")
								.initialColor(Color.BLUE)
								.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
								.density(12)
								.setOnColorSelectedListener(new OnColorSelectedListener() {
									@Override
									public void onColorSelected(int selectedColor) {
										// The shader is cleared first because a paint with a
										// shader draws the shader's pixels, not its colour.
										// Without this step, a pattern chosen earlier would hide
										// the picked colour.
										text.getPaint().setShader(null);
										text.setTextColor(selectedColor);
									}
								})
								.setPositiveButton("ok", new ColorPickerClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
										// OK sets the same colour again but does not clear the
										// shader. Clearing relies on the selection listener having
										// fired while the user picked.
										text.setTextColor(selectedColor);
									}
								})
								.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
									}
								})
								.build()
								.show();
					}
				}
		);

		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				try
				{
					// With the cache enabled, getDrawingCache renders the preview as currently
					// styled, and Bitmap.createBitmap builds the bitmap stored in Helper.bmp1 and
					// added as a sticker. A preview with no size yet gives a null cache, and the
					// resulting NullPointerException is printed below.
					text.setDrawingCacheEnabled(true);
					Helper.bmp1 = Bitmap.createBitmap(text.getDrawingCache());
					stickerLayout.addSticker(Helper.bmp1);
				}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}
			}
		});
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		// The dialog is shown without being kept, so each tap on the text button stacks a new,
		// independent dialog with its own preview.
		builder.show();
	}





	/**
	 * Returns a new bitmap of src turned by degree. createBitmap sizes the result to the rotated
	 * bounds, so a 400x300 source at 90 degrees comes back 300x400, and the true filter flag
	 * smooths the resampling. src must be non-null.
	 */
	public static Bitmap rotateImage(Bitmap src, float degree) {

		Matrix matrix = new Matrix();
		matrix.postRotate(degree);
		return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
	}



	/**
	 * Builds the dialog that turns a chosen item into a sticker. The caller sets image1's picture
	 * after this returns. The swatches tint it, the seek bar sets its opacity, and OK captures
	 * save_layout1 as a sticker. image1, seekbar, save_layout1 and g1 to g12 are reassigned on
	 * every call, so they always refer to the newest dialog.
	 */
	@SuppressLint("InflateParams")
	private void openItemDialog() {
		// A fresh layout per call. The fields assigned below are overwritten, so listeners from an
		// older dialog that read those fields act on the newest dialog's views.
		View subView=LayoutInflater.from(this).inflate(R.layout.dialog1, null);
		Button color=(Button)subView.findViewById(R.id.color0);
		image1=(ImageView)subView.findViewById(R.id.image0);
		seekbar=(SeekBar)subView.findViewById(R.id.seekbar0);
		save_layout1=(RelativeLayout)subView.findViewById(R.id.save_layout0);
		g1=(ImageView)subView.findViewById(R.id.g1);
		g2=(ImageView)subView.findViewById(R.id.g2);
		g3=(ImageView)subView.findViewById(R.id.g3);
		g4=(ImageView)subView.findViewById(R.id.g4);
		g5=(ImageView)subView.findViewById(R.id.g5);
		g6=(ImageView)subView.findViewById(R.id.g6);
		g7=(ImageView)subView.findViewById(R.id.g7);
		g8=(ImageView)subView.findViewById(R.id.g8);
		g9=(ImageView)subView.findViewById(R.id.g9);
		g10=(ImageView)subView.findViewById(R.id.g10);
		g11=(ImageView)subView.findViewById(R.id.g11);
		g12=(ImageView)subView.findViewById(R.id.g12);


		g1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {


					// Color.parseColor reads #AARRGGBB, so the leading pair is the alpha that sets
					// how strongly the swatch tints. setColorFilter with a plain colour uses
					// SRC_ATOP, recolouring only where image1 is opaque and keeping its outline.
					// Each swatch replaces the previous filter instead of adding to it.
					image1.setColorFilter(Color.parseColor("#62080508"));


				}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}
			}
		});

		g12.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {


					// The listeners are attached in the order g1, g12, g11, g10, g9, then g2 to
					// g8. The order has no effect, since each only installs its own click handler.
					image1.setColorFilter(Color.parseColor("#e642061c"));


				}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}
			}
		});

		g11.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {


					image1.setColorFilter(Color.parseColor("#89ee7e6f"));


				}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}
			}
		});

		g10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {


					image1.setColorFilter(Color.parseColor("#dbc9d697"));


				}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}
			}
		});

		g9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {


					image1.setColorFilter(Color.parseColor("#bd7988d6"));


				}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}
			}
		});

		g2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {


					// Same tint step with another colour. As with every swatch, it reads image1
					// when tapped.
					image1.setColorFilter(Color.parseColor("#d5000000"));


				}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}

			}
		});

		g3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {


					image1.setColorFilter(Color.parseColor("#d631060a"));


				}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}

			}
		});
		g4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {


					image1.setColorFilter(Color.parseColor("#a031060a"));


				}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}

			}
		});
		g5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {


					image1.setColorFilter(Color.parseColor("#e65c585c"));


				}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}

			}
		});
		g6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {


					image1.setColorFilter(Color.parseColor("#a8d7aafd"));


				}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}

			}
		});
		g7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {


					// Same tint step again. The colour picker button offers any colour through
					// openItemColorPicker with the same SRC_ATOP filter.
					image1.setColorFilter(Color.parseColor("#d88bd9de"));


				}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}

			}
		});
		g8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {


					image1.setColorFilter(Color.parseColor("#bdd683cd"));


				}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}

			}
		});

		seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onProgressChanged(SeekBar seekBar, int progress,
										  boolean fromUser) {
				try {
					// The float cast makes this a real division. Without it, integer division
					// would give 0 for every progress below 255 and hide the picture. Traced:
					// progress 255 gives 1.0, fully opaque; 128 gives about 0.50; 0 gives fully
					// transparent.
					image1.setAlpha((float) progress / 255);
				}catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setTitle("Add Text");
		builder.setView(subView);
		// The AlertDialog returned here is not kept. show at the end builds and displays the
		// dialog the user sees.
		builder.create();
		color.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							// The picker's OK handler reads image1 when tapped, so it tints the
							// picture in the most recently opened item dialog.
							openItemColorPicker(true);
						}catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
		);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				try
				{
					// Captures save_layout1, the dialog's container, so the tint and opacity
					// already applied to image1 are part of the sticker bitmap. The bitmap is
					// stored in Helper.bitmap before it is added to stickerLayout. A container
					// with no size yet gives a null cache, and the resulting NullPointerException
					// is printed.
					save_layout1.setDrawingCacheEnabled(true);
					Helper.bitmap = Bitmap.createBitmap(save_layout1.getDrawingCache());
					stickerLayout.addSticker(Helper.bitmap);
				}
				catch (NoClassDefFoundError e)
				{
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}catch (OutOfMemoryError e1) {
					e1.printStackTrace();
				}catch (ClassCastException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}catch (NoSuchMethodError e2) {
					e2.printStackTrace();
				}
			}
		});

		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		builder.show();
	}

	/**
	 * Shows the flower colour wheel starting on blue. Only OK acts, setting image1's colour filter
	 * to the chosen colour with the same SRC_ATOP default as the swatches. The selection listener
	 * and cancel do nothing, so dragging on the wheel gives no live preview.
	 */
	private void openItemColorPicker(boolean supportsAlpha) {
		ColorPickerDialogBuilder
				.with(context)
				.setTitle("Choose color")
				.initialColor(Color.BLUE)
				.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
				.density(12)
				.setOnColorSelectedListener(new OnColorSelectedListener() {
					@Override
					public void onColorSelected(int selectedColor) {
					}
				})
				.setPositiveButton("ok", new ColorPickerClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
						image1.setColorFilter(selectedColor);
					}
				})
				.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				})
				.build()
				.show();
	}

	private void setupBannerAd() {
		// Loads a banner with a default request into mAdView. onCreate calls this only when
		// isOnline is true.
		mAdView.loadAd(new AdRequest.Builder()
				.build());
	}

	public boolean isOnline() {
		ConnectivityManager cm =
				(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active. The null check must come
		// first, or the second call would throw when the device is offline. Connecting counts as
		// online here.
		return cm.getActiveNetworkInfo() != null &&
				cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}

	private void setupInterstialAd() {
		// Creates a new interstitial on every call and replaces mInterstitialAd, using the ad unit
		// id from string resources. It is called from onCreate, from the save button and from
		// every tap on the main layout.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.ad_id_interstitial));
		mInterstitialAd.loadAd(new AdRequest.Builder().build());


		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();

				// Shows the ad as soon as loading finishes, so each call to this method can put an
				// interstitial on screen without any further call.
				mInterstitialAd.show();
			}
		});
	}

	// Returns a bitmap holding the original and its mirror image side by side
	public Bitmap FlipHorizontally(Bitmap originalImage) {

		int width = originalImage.getWidth();
		int height = originalImage.getHeight();
		Matrix matrix = new Matrix();
		// preScale(-1, 1) mirrors left to right. createBitmap keeps the mirrored copy at width by
		// height.
		matrix.preScale(-1, 1);
		Bitmap flipImage = Bitmap.createBitmap(originalImage, 0, 0, width, height, matrix, true);
		// The canvas is twice the width plus a 4 pixel gap. For a 100x80 source it is 204x80: the
		// original covers x 0 to 99, x 100 to 103 stay transparent as in any new ARGB_8888 bitmap,
		// and the mirror covers x 104 to 203.
		Bitmap bitmapWithFlip = Bitmap.createBitmap(width + width + 4, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmapWithFlip);
		canvas.drawBitmap(originalImage, 0, 0, null);
		canvas.drawBitmap(flipImage, width + 4, 0, null);
		return bitmapWithFlip;
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes the activity by default, and the steps after it still run.
		// Nulling ResultActivity.bmp means a later EditActivity shows an empty preview, and flip
		// or rotate have no source until something sets the bitmap again. Clearing the static
		// image view drops its reference to the bitmap before SampleActivity is started.
		super.onBackPressed();
		finish();
		ResultActivity.bmp = null;
		image.setImageBitmap(null);
		Intent i = new Intent(getApplicationContext(), SampleActivity.class);
		startActivity(i);
	}


}
