/*
 * Shows a signed-in user's mouse usage totals and honor ladders, both parsed from one login record
 * kept as a JSON string under the key loginOkInfo in private preferences. getData runs from
 * onActivityCreated, from onHiddenChanged when the fragment is shown, and from update while it is
 * visible. It loads the honor list for AchievementAdatper, fills the statistics views from the
 * user block, then wires the toggle that swaps the two panels. A nine-entry popup sets selectItem,
 * which AchievementAdatper reads for its row count and rows. The record, honor list and Context
 * sit in static fields, so the static methods work only after an instance has set context.
 */
package com.calretec.fmmouse.fragment;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.gson.Gson;
import com.calretec.fmmouse.R;
import com.calretec.fmmouse.db.FmHonor;
import com.calretec.fmmouse.db.FmUserInfo;
import com.calretec.fmmouse.db.LoginOkInfo;
import com.calretec.fmmouse.utils.MyJSON;
import com.calretec.fmmouse.view.ListViewForScrollView;

import java.util.ArrayList;

/**
 * A BaseFragment whose layout holds an achievement panel and a statistics panel, with one visible
 * at a time. update and onHiddenChanged are the hooks through which it is refreshed. It is its own
 * click listener, but onClick acts only on the id of the image that opens the category popup;
 * every other id falls through without effect.
 */
public class MilestoneFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * Looked up in initTotal together with the statistics text views. Like every view field here
	 * it is reassigned from mView on each getData pass, so after a pass it refers to the view tree
	 * inflated last rather than to one from an earlier onCreateView.
	 */
	private ScrollView milestone_sview;
	/**
	 * Statistics text views as getTotalData fills them: key detail_mess shows left clicks, key
	 * right_mess right clicks, key middle_mess middle clicks and key total_mess1 the sum of those
	 * three; scrolls mess1 shows wheel_up divided by 24, scrolls right_mess wheel_down divided by
	 * 24 and scrolls total_mess their sum; move total_mess shows move_distance divided by 100. All
	 * eight get their fill colour in setTotalBackgroundColor.
	 */
	private TextView milestone_key_total_title_detail_mess;
	private TextView milestone_scrolls_total_title_detail_mess1;
	private TextView milestone_key_total_title_detail_total_mess1;
	private TextView milestone_move_total_title_detail_total_mess;
	private TextView milestone_key_total_title_detail_right_mess;
	private TextView milestone_key_total_title_detail_middle_mess;
	private TextView milestone_scrolls_total_title_detail_right_mess;
	private TextView milestone_scrolls_total_title_detail_total_mess;
	/**
	 * Container of the achievement panel. init makes it VISIBLE and totalLayout GONE, and the
	 * toggle listener always sets the two to opposite states, so exactly one of them shows after
	 * any path through this code.
	 */
	private View achiLayout;
	private View totalLayout;
	/**
	 * Checked shows the statistics panel, unchecked the achievement panel. init resets it to
	 * unchecked on every getData pass, so a reload always returns the user to the achievement
	 * panel.
	 */
	private ToggleButton milestione_setting_checktitle;
	/**
	 * List inside the popup content view. It is replaced each time showOtherAchievementPop
	 * inflates a new content view, and insertInfo then gives it a fresh MilestoneAdapter and item
	 * listener.
	 */
	private ListView milestone_list;
	/**
	 * Sum of the left, right and middle click counts, built up term by term in getTotalData. It is
	 * reset to 0 at the start of each call so reloading does not add onto the previous pass's sum.
	 */
	private int key_total = 0;
	/**
	 * Index of the category picked in the popup, 0 to 8 in insertInfo order, starting at 0.
	 * AchievementAdatper compares honor_type with selectItem+1, so index 0 stands for type "1" and
	 * index 8 for type "9". It is never reset by getData, so a reload keeps the last pick.
	 */
	private int selectItem = 0;
	/**
	 * Sum of the two wheel counts after each has already been divided by 24. It is reset with
	 * key_total at the top of getTotalData.
	 */
	private int scrolls_total = 0;
	/**
	 * Static, so shared by every instance and by saveMilestoneFragmentInfo. It holds the user
	 * block from the latest parse that had one, and keeps its old value when a later parse yields
	 * no user block.
	 */
	private static FmUserInfo fmUserInfo;
	/**
	 * Latest parsed login record. getTotalData, getAchiData and saveMilestoneFragmentInfo each
	 * overwrite it with their own parse whenever the stored string is non-empty, even when that
	 * parse returns null.
	 */
	private static LoginOkInfo loginOkInfo;
	/**
	 * Value of the int preference conf_file_num, read with default 0 by getTotalData and by
	 * saveMilestoneFragmentInfo; the latter derives the new profile_active value from it.
	 */
	private static int conf_file_num = 0;

	/**
	 * Header of the achievement panel. insertInfo's click handler writes the chosen category name
	 * into it, and its measured width sets the popup width in showOtherAchievementPop.
	 */
	private TextView milestone_achievement_total_title;
	/**
	 * Image that opens the category popup; initAchi registers this fragment as its click listener
	 * on every pass.
	 */
	private ImageView milestone_achievement_total_iv;
	/**
	 * Anchor view under which the category popup drops down; it is not the image that was clicked.
	 */
	private View milestone_view_pub;
	/**
	 * View given focus whenever the achievement panel is built or shown again. initAchi assigns
	 * it, so init, which also focuses it, has to run after initAchi within getData.
	 */
	private View milestone_view_pub_fo;
	/**
	 * Honor ladder list. Its adapter is replaced rather than notified whenever the honor data or
	 * selectItem changes, both in initAchi and after a popup pick.
	 */
	private ListViewForScrollView milestone_achievement_total_lv;
	/**
	 * Honors from the last getAchiData parse, or null when the parsed record had a null or empty
	 * honor list. Static, and left unchanged when the stored string is empty or parses to nothing.
	 */
	private static ArrayList<FmHonor> fmHonorsList;
	/**
	 * Adapter currently set on milestone_achievement_total_lv; a new one is built in initAchi and
	 * after each popup pick.
	 */
	private AchievementAdatper mAchievementAdatper;
	/**
	 * Popup from the latest showOtherAchievementPop call; the item click handler dismisses this
	 * instance.
	 */
	private PopupWindow popupWindow;
    /**
     * Category names in popup order. Rebuilt in insertInfo each time the popup opens and read by
     * its click handler to fill the title.
     */
    private ArrayList<String> groups;
	/**
	 * Static copy of the hosting activity, set in showAchiData and showTotalView. getAchiData and
	 * saveMilestoneFragmentInfo are static and reach preferences only through this field, and both
	 * adapters receive it for inflating their rows.
	 */
	private static Context context;
	/**
	 * Root of the inflated layout. Every findViewById in the fragment goes through it, so getData
	 * may run only after onCreateView has assigned it.
	 */
	private View mView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflates with attachToRoot false because the fragment manager attaches the returned view
		// to container itself; passing container still lets the root's layout parameters apply.
		mView = inflater
				.inflate(R.layout.milestone_setting_layout, container, false);
		return mView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// getData needs both mView from onCreateView and a non-null getActivity(); both are in
		// place by the time onActivityCreated runs.
		getData();
	}

	/**
	 * 获取数据
	 */
	private void getData(){
		// Order matters: showAchiData runs initAchi, which assigns milestone_view_pub_fo, and init
		// then calls methods on that view. Calling init first on the first pass would dereference
		// a null field.
		showAchiData();
		// Fills the statistics panel. It finds its own views, so it depends on showAchiData only
		// through the shared static context field.
		showTotalView();
		// Runs last, so whichever panel was showing before, each getData pass ends with the
		// achievement panel visible and the toggle unchecked.
		init();
	}
	/**
	 * 布局中的转化初始化
	 */
	private void init() {
		// achiLayout and totalLayout are looked up again on every pass so the toggle listener
		// below acts on the current view tree.
		achiLayout = mView
				.findViewById(R.id.milestone_setting_achievement_rl);
		totalLayout = mView
				.findViewById(R.id.milestone_settting_statistics_rl);
		// Default state: achievement panel shown, statistics hidden, which matches the unchecked
		// toggle set below.
		achiLayout.setVisibility(View.VISIBLE);
		totalLayout.setVisibility(View.GONE);
		// Gives milestone_view_pub_fo focus in both modes: setFocusableInTouchMode lets
		// requestFocus succeed while the screen is in touch mode, and requestFocusFromTouch leaves
		// touch mode if needed to take focus.
		milestone_view_pub_fo.setFocusable(true);
		milestone_view_pub_fo.setFocusableInTouchMode(true);
		milestone_view_pub_fo.requestFocus();
		milestone_view_pub_fo.requestFocusFromTouch();
		milestione_setting_checktitle = (ToggleButton) mView
				.findViewById(R.id.milestione_setting_checktitle);
		// Unchecks before the new listener is attached. On the first pass no listener exists yet,
		// so nothing fires; on later passes the previous pass's listener is still attached, and
		// unchecking a checked toggle runs it, which shows the achievement panel, the same state
		// set above.
		milestione_setting_checktitle.setChecked(false);
		// Each getData pass installs a new listener; a CompoundButton holds a single
		// OnCheckedChangeListener, so this replaces the one from the previous pass.
		milestione_setting_checktitle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
						// Reads the button itself rather than the isChecked argument; inside this
						// callback both give the new state.
						if (milestione_setting_checktitle.isChecked()) {
							// Checked: hide the achievements and show the statistics panel.
							achiLayout.setVisibility(View.GONE);
							totalLayout.setVisibility(View.VISIBLE);
						} else {
							// Unchecked: show the achievements again and move focus back to
							// milestone_view_pub_fo, as initAchi and init do when the panel is
							// built.
							achiLayout.setVisibility(View.VISIBLE);
							totalLayout.setVisibility(View.GONE);
							milestone_view_pub_fo.setFocusable(true);
							milestone_view_pub_fo.setFocusableInTouchMode(true);
							milestone_view_pub_fo.requestFocus();
							milestone_view_pub_fo.requestFocusFromTouch();
						}
					}
				});
	}
	/**
	 * 统计显示
	 */
	private void showTotalView() {
		// context is static and shared; setting it here as well as in showAchiData keeps it
		// pointing at the current activity whichever of the two runs.
		context = this.getActivity();
		// initTotal must run first, because getTotalData writes into the text view fields it
		// assigns.
		initTotal();
		getTotalData();
	}
	/**
	 * 成就显示
	 */
	private void showAchiData() {
		// Must precede getAchiData, which is static and reads the preferences only through this
		// context.
		context = this.getActivity();
		// getAchiData runs before initAchi so that fmHonorsList is current when initAchi builds
		// the adapter from it.
		getAchiData();
		initAchi();
	}

	/**
	 * 总统计里各个控件的实例化在这
	 */
	private void initTotal() {
		// Every statistics view is looked up from mView on each call; getTotalData and
		// setTotalBackgroundColor then use these fields.
		milestone_sview = (ScrollView) mView.findViewById(R.id.milestone_sview);
		milestone_key_total_title_detail_mess = (TextView) mView
				.findViewById(R.id.milestone_key_total_title_detail_mess);
		milestone_scrolls_total_title_detail_mess1 = (TextView) mView
				.findViewById(R.id.milestone_scrolls_total_title_detail_mess1);
		milestone_key_total_title_detail_total_mess1 = (TextView) mView
				.findViewById(R.id.milestone_key_total_title_detail_total_mess1);
		milestone_move_total_title_detail_total_mess = (TextView) mView
				.findViewById(R.id.milestone_move_total_title_detail_total_mess);
		milestone_key_total_title_detail_right_mess = (TextView) mView
				.findViewById(R.id.milestone_key_total_title_detail_right_mess);
		milestone_key_total_title_detail_middle_mess = (TextView) mView
				.findViewById(R.id.milestone_key_total_title_detail_middle_mess);
		milestone_scrolls_total_title_detail_right_mess = (TextView) mView
				.findViewById(R.id.milestone_scrolls_total_title_detail_right_mess);
		milestone_scrolls_total_title_detail_total_mess = (TextView) mView
				.findViewById(R.id.milestone_scrolls_total_title_detail_total_mess);
		// 设置总里数的具体信息颜色
		setTotalBackgroundColor();
	}

	/**
	 * 取出sp中的总统计数据
	 */
	private void getTotalData() {
		// Reset first so a reload starts from zero. Example: left 10, right 5 and middle 1 give
		// 16; without the reset a second getData would show 32.
		key_total = 0;
		scrolls_total = 0;
		// Same private preferences file that getAchiData and saveMilestoneFragmentInfo read; the
		// whole record is one JSON string under the key loginOkInfo.
		SharedPreferences sharedPreferences = getActivity()
				.getSharedPreferences("loginOkInfo", Context.MODE_PRIVATE);
		// Defaults to the empty string when nothing is stored, which the length check below treats
		// as no data.
		String strMsg = sharedPreferences.getString("loginOkInfo", "");
		// Read with default 0; saveMilestoneFragmentInfo derives the next profile_active value
		// from this same preference.
		conf_file_num = sharedPreferences.getInt("conf_file_num", 0);
		// With no stored record nothing below runs and every statistics view keeps the text it
		// already had, either the layout's own or the previous pass's.
		if (strMsg != null && strMsg.length() > 0) {
			// MyJSON turns the string into a LoginOkInfo; the result and each level inside it are
			// checked for null before use.
			loginOkInfo = MyJSON.getLoginOkDataMess(strMsg);
			if (loginOkInfo != null && loginOkInfo.getData() != null) {
				// Any missing level of the record stops the fill and leaves all the views as they
				// were, since every write sits inside these checks.
				if (loginOkInfo.getData().getFm_user() != null) {
					fmUserInfo = loginOkInfo.getData().getFm_user();
					if (fmUserInfo != null) {
						// A null or empty field leaves its view untouched and adds nothing to
						// key_total; the literal text "null" is handled separately below.
						if (fmUserInfo.getMouse_left() != null
								&& fmUserInfo.getMouse_left().length() > 0) {
							// The stored record may carry the text "null" for a count; that case
							// displays 0.
							if (!fmUserInfo.getMouse_left().equals("null")) {
								// Expects decimal integer text such as "120"; parseInt throws
								// NumberFormatException for any other text, and that exception
								// propagates out of getTotalData.
								int mouseLef = Integer.parseInt(fmUserInfo
										.getMouse_left());
								milestone_key_total_title_detail_mess
										.setText(mouseLef + "");
								// Left is the first term of the sum; the right and middle counts
								// are added below.
								key_total += mouseLef;
							} else {
								milestone_key_total_title_detail_mess
										.setText("0");
								// Left is read first, so key_total is still 0 here and the
								// assignment leaves the sum unchanged.
								key_total = 0;
							}
						}
						// Right-button count, handled like the left one: a null or empty field is
						// skipped, and "null" shows 0 without changing key_total.
						if (fmUserInfo.getMouse_right() != null
								&& fmUserInfo.getMouse_right().length() > 0) {
							if (!fmUserInfo.getMouse_right().equals("null")) {
								int mouseRight = Integer.parseInt(fmUserInfo
										.getMouse_right());
								milestone_key_total_title_detail_right_mess
										.setText(mouseRight + "");
								key_total += mouseRight;
							} else {
								milestone_key_total_title_detail_right_mess
										.setText("0");
							}
						}
						// Middle-button count, the third and last term of key_total.
						if (fmUserInfo.getMouse_middle() != null
								&& fmUserInfo.getMouse_middle().length() > 0) {
							if (!fmUserInfo.getMouse_middle().equals("null")) {
								int mouseMiddle = Integer.parseInt(fmUserInfo
										.getMouse_middle());
								milestone_key_total_title_detail_middle_mess
										.setText(mouseMiddle + "");
								key_total += mouseMiddle;
							} else {
								milestone_key_total_title_detail_middle_mess
										.setText("0");
							}
						}
						// Written only after all three terms are in. Example: left "10", right "5"
						// and middle "null" give 10 + 5 + 0 = 15.
						milestone_key_total_title_detail_total_mess1
								.setText(key_total + "");
						// Wheel counts are divided by 24 with integer division before display.
						// Example: "50" gives 2, and any value below 24 gives 0.
						if (fmUserInfo.getWheel_up() != null
								&& fmUserInfo.getWheel_up().length() > 0) {
							if (!fmUserInfo.getWheel_up().equals("null")) {
								int mouseWheelUp = Integer.parseInt(fmUserInfo
										.getWheel_up()) / 24;

								milestone_scrolls_total_title_detail_mess1
										.setText(mouseWheelUp + "");
								// scrolls_total sums the already divided values, so up "23" and
								// down "23" total 0 + 0 = 0, not 46 / 24 = 1.
								scrolls_total += mouseWheelUp;
							} else {
								milestone_scrolls_total_title_detail_mess1
										.setText("0");
								// First term of scrolls_total, so it is still 0 here.
								scrolls_total = 0;
							}
						}
						// Wheel-down count, divided by 24 like wheel_up and added to
						// scrolls_total.
						if (fmUserInfo.getWheel_down() != null
								&& fmUserInfo.getWheel_down().length() > 0) {
							if (!fmUserInfo.getWheel_down().equals("null")) {
								int mouseWheelDown = Integer.parseInt(fmUserInfo
										.getWheel_down()) / 24;
								milestone_scrolls_total_title_detail_right_mess
										.setText(mouseWheelDown + "");
								scrolls_total += mouseWheelDown;
							} else {
								milestone_scrolls_total_title_detail_right_mess
										.setText("0");
							}
						}
						// Example: wheel_up "240" and wheel_down "100" give 10 + 4 = 14.
						milestone_scrolls_total_title_detail_total_mess
								.setText(scrolls_total + "");
						// Distance is displayed divided by 100 with integer division and is not
						// part of either total.
						if (fmUserInfo.getMove_distance() != null
								&& fmUserInfo.getMove_distance().length() > 0) {
							if (!fmUserInfo.getMove_distance().equals("null")) {
								int total = Integer.parseInt(fmUserInfo
										.getMove_distance());
								// Example: "1234" becomes 12, and "99" becomes 0.
								total = total / 100;
								milestone_move_total_title_detail_total_mess
										.setText(total + "");
							} else {
								// The text "null" displays 0 here as well.
								milestone_move_total_title_detail_total_mess
										.setText("0");
							}
						}
					}
				}
			}

		}
	}

	/**
	 * 取出sp中成就数据
	 */
	private static void getAchiData() {
		// Static method: it reads preferences only through the static context, so showAchiData
		// sets that field first; a null context would throw NullPointerException on this line.
		String strMsg = context.getSharedPreferences("loginOkInfo",
				Context.MODE_PRIVATE).getString("loginOkInfo", "");

		// With an empty string neither loginOkInfo nor fmHonorsList changes, so the previous list,
		// if any, stays in use.
		if (strMsg != null && strMsg.length() > 0) {
			// Replaces the shared loginOkInfo even when the parse returns null; the null check
			// below then leaves fmHonorsList as it was.
			loginOkInfo = MyJSON.getLoginOkDataMess(strMsg);
			if (loginOkInfo != null && loginOkInfo.getData() != null) {
				// 判断成就数据是否为空
				if (loginOkInfo.getData().getFm_honor() != null && loginOkInfo.getData().getFm_honor().size()>0) {
					// Keeps the list object from the parsed record; AchievementAdatper receives it
					// and reads it through its own field.
					fmHonorsList = loginOkInfo.getData().getFm_honor();
				}else{
					// A null or empty honor list is stored as null, and AchievementAdatper takes
					// its no-honor branch for that case.
					fmHonorsList = null;
				}
			}
		}
	}

	/**
	 * 总成就的控件从这里开始书写
	 */
	private void initAchi() {
		// Found here because init and the toggle listener focus this view; see the order note in
		// getData.
		milestone_view_pub_fo = mView.findViewById(R.id.milestone_view_pub_fo);
		milestone_view_pub_fo.setFocusable(true);
		milestone_view_pub_fo.setFocusableInTouchMode(true);
		milestone_view_pub_fo.requestFocus();
		milestone_view_pub_fo.requestFocusFromTouch();

		// Title whose background colour setAchiBackgroundColor sets and whose width sizes the
		// popup.
		milestone_achievement_total_title = (TextView) mView
				.findViewById(R.id.milestone_achievement_total_title);
		milestone_achievement_total_iv = (ImageView) mView
				.findViewById(R.id.milestone_achievement_total_iv);
		// onClick dispatches on the view id, and this image is the only view registered with this
		// listener, so it alone reaches showOtherAchievementPop.
		milestone_achievement_total_iv.setOnClickListener(this);
		// The popup is anchored on this view, not on the clicked image.
		milestone_view_pub = mView
				.findViewById(R.id.milestone_view_pub);
		// Each pass builds the adapter from the current fmHonorsList and selectItem, so a reload
		// keeps showing the category last picked in the popup.
		milestone_achievement_total_lv = (ListViewForScrollView) mView
				.findViewById(R.id.milestone_achievement_total_lv);
		// 对listview进行填充内容
		
		if (fmHonorsList != null
				&& fmHonorsList.size() > 0) {
			// The adapter is attached in both branches, even when fmHonorsList is null, because
			// getView shows the gray first level for a null list.
			mAchievementAdatper = new AchievementAdatper(context,
					fmHonorsList);
			milestone_achievement_total_lv
					.setAdapter(mAchievementAdatper);
		} else {
			mAchievementAdatper = new AchievementAdatper(context,
					fmHonorsList);
			milestone_achievement_total_lv
					.setAdapter(mAchievementAdatper);
		}
		// Colours the title once its view has been found above.
		setAchiBackgroundColor();
	}

	/**
	 * 分两个方法分别设置总统计和总成就的颜色
	 */
	private void setTotalBackgroundColor() {
		// Each cast needs the view's background to be a GradientDrawable, such as a shape drawable
		// set in the layout; any other background type makes the cast throw ClassCastException.
		// setColor then fills that shape with milestone_txt_pub_color.
		GradientDrawable myGrad1 = (GradientDrawable) milestone_key_total_title_detail_mess
				.getBackground();
		myGrad1.setColor(getResources().getColor(
				R.color.milestone_txt_pub_color));
		// The same colour and the same cast rule apply to all eight statistics views found in
		// initTotal.
		GradientDrawable myGrad2 = (GradientDrawable) milestone_scrolls_total_title_detail_mess1
				.getBackground();
		myGrad2.setColor(getResources().getColor(
				R.color.milestone_txt_pub_color));
		GradientDrawable myGrad3 = (GradientDrawable) milestone_key_total_title_detail_total_mess1
				.getBackground();
		myGrad3.setColor(getResources().getColor(
				R.color.milestone_txt_pub_color));
		GradientDrawable myGrad4 = (GradientDrawable) milestone_move_total_title_detail_total_mess
				.getBackground();
		myGrad4.setColor(getResources().getColor(
				R.color.milestone_txt_pub_color));
		GradientDrawable myGrad5 = (GradientDrawable) milestone_key_total_title_detail_right_mess
				.getBackground();
		myGrad5.setColor(getResources().getColor(
				R.color.milestone_txt_pub_color));
		GradientDrawable myGrad6 = (GradientDrawable) milestone_key_total_title_detail_middle_mess
				.getBackground();
		myGrad6.setColor(getResources().getColor(
				R.color.milestone_txt_pub_color));
		GradientDrawable myGrad7 = (GradientDrawable) milestone_scrolls_total_title_detail_right_mess
				.getBackground();
		myGrad7.setColor(getResources().getColor(
				R.color.milestone_txt_pub_color));
		GradientDrawable myGrad8 = (GradientDrawable) milestone_scrolls_total_title_detail_total_mess
				.getBackground();
		myGrad8.setColor(getResources().getColor(
				R.color.milestone_txt_pub_color));

	}

	private void setAchiBackgroundColor() {
		// Only the achievement title is coloured here; the popup container gets the same colour in
		// showOtherAchievementPop.
		GradientDrawable myGrad1 = (GradientDrawable) milestone_achievement_total_title
				.getBackground();
		myGrad1.setColor(getResources().getColor(
				R.color.milestone_txt_pub_color));
	}

	@Override
	public void onClick(View v) {
		// Only the achievement image is registered with this listener; other ids fall through to
		// default and do nothing.
		switch (v.getId()) {
		case R.id.milestone_achievement_total_iv:
			// Passes milestone_view_pub as the anchor, so the popup drops below that view rather
			// than below the image.
			showOtherAchievementPop(milestone_view_pub);
			break;

		default:
			break;
		}
	}

	/**
	 * Content view of the latest popup; overwritten on every open.
	 */
	private View contentView;

	private void showOtherAchievementPop(View v) {
		// A fresh content view is inflated for every open, with no parent, so views from earlier
		// popups are not reused.
		contentView = LayoutInflater.from(getActivity()).inflate(
				R.layout.milestone_linearl, null);
		LinearLayout milestone_linearl = (LinearLayout) contentView
				.findViewById(R.id.milestone_linearl);
		// The popup container's background must also be a GradientDrawable for this cast; it
		// receives the colour used for the panel title.
		GradientDrawable myGrad1 = (GradientDrawable) milestone_linearl
				.getBackground();
		// Assigned before insertInfo because insertInfo sets the adapter and the item listener on
		// this list.
		milestone_list = (ListView) contentView
				.findViewById(R.id.milestone_list);
		insertInfo();
		myGrad1.setColor(getResources().getColor(
				R.color.milestone_txt_pub_color));
		// Width equals the title's current measured width, so the menu lines up with the header;
		// the last argument makes the window focusable, so it takes key events and the back key
		// closes it.
		popupWindow = new PopupWindow(contentView,
				milestone_achievement_total_title.getWidth(),
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setFocusable(true);
		// Touches outside the window dismiss it, together with the non-null background set next.
		popupWindow.setOutsideTouchable(true);
		// On older platform versions a PopupWindow dismisses on outside touch or the back key only
		// when it has a non-null background; an empty BitmapDrawable draws nothing.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		int i = (int)getResources().getDimension(R.dimen.popup_key_width);
		// Drops the window down directly below milestone_view_pub with no offset.
		popupWindow.showAsDropDown(v);
	}

	private void insertInfo() {
		// List order fixes the mapping used everywhere else: index i is selectItem i and
		// honor_type i+1. Index 0 (integration) is type "1", index 2 (click) is type "3" with its
		// six-row ladder, and index 8 (linkage) is type "9".
		groups = new ArrayList<String>();
		groups.add(getResources().getString(R.string.milestone_achievement_total_integration));
		groups.add(getResources().getString(R.string.milestone_achievement_title_signin));
		groups.add(getResources().getString(R.string.milestone_achievement_title_click));
		groups.add(getResources().getString(R.string.milestone_achievement_title_scroll));
		groups.add(getResources().getString(R.string.milestone_achievement_title_times));
		groups.add(getResources().getString(R.string.milestone_achievement_title_shares));
		groups.add(getResources().getString(R.string.milestone_achievement_title_invite));
		groups.add(getResources().getString(R.string.milestone_achievement_title_conquer));
		groups.add(getResources().getString(R.string.milestone_achievement_title_linkage));
		// Built with the static context; one row per category name, nine in all.
		MilestoneAdapter menuAdapter = new MilestoneAdapter(context, groups);
		milestone_list.setAdapter(menuAdapter);
		// Picking an entry updates the title, records the index and rebuilds the honor list for
		// that category.
		milestone_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Reads groups, the same list the menu adapter shows, so the name matches the
				// tapped row.
				milestone_achievement_total_title
						.setText(groups.get(position));
				// Set before the adapter is rebuilt, because AchievementAdatper reads selectItem
				// in getCount and getView.
				selectItem = position;
				// setAdapter makes the list query getCount again and redraw every row, so picking
				// index 2 gives six rows and any other pick gives five.
				mAchievementAdatper = new AchievementAdatper(context,
						fmHonorsList);
				milestone_achievement_total_lv
						.setAdapter(mAchievementAdatper);
				// Closes the menu after the pick; popupWindow is the instance created by the same
				// showOtherAchievementPop call that set this listener.
				popupWindow.dismiss();
			}
		});
	}

	@Override
	public void update() {
		// Reloads only while the fragment is shown; a hidden fragment catches up in
		// onHiddenChanged when it becomes visible.
		if (!this.isHidden()) {
			getData();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		// Becoming visible reloads everything from preferences before the base class is told, so
		// data stored while hidden appears.
		if (!hidden) {
			getData();
		}
		super.onHiddenChanged(hidden);
	}

	/**
	 * Adapter for the popup menu: one text row per category name, with rows recycled through a
	 * ViewHolder kept in each view's tag.
	 */
	class MilestoneAdapter extends BaseAdapter {
		private Context context;
		private ArrayList<String> groups;

		public MilestoneAdapter(Context context, ArrayList<String> groups) {
			this.context = context;
			this.groups = groups;
		}

		@Override
		public int getCount() {
			// One row per category; insertInfo always passes its non-null nine-name list.
			return groups.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the category name shown in that row.
			return groups.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A new row inflates milestone_public_item and stores its TextView in a ViewHolder
			// tag; a recycled row gets the holder back from its tag without another findViewById.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.milestone_public_item, null);
				holder = new ViewHolder();
				holder.milestone_item_text = (TextView) convertView
						.findViewById(R.id.milestone_item_text);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Each row's text is groups.get(position), the same name the item click handler writes
			// to the title.
			if (groups != null && groups.size() > 0) {
				for (int i = 0; i < groups.size(); i++) {
					holder.milestone_item_text.setText(groups.get(position));
				}
			}

			return convertView;
		}

		/**
		 * Holds the single text view of a popup row.
		 */
		class ViewHolder {

			TextView milestone_item_text;

		}
	}

	/**
	 * Adapter for the honor ladder of the category chosen by selectItem. Row k stands for level
	 * k+1 of that category: reached levels are lit, and the first unreached one is gray.
	 * This is an inner class because getCount reads the outer selectItem field.
	 */
	class AchievementAdatper extends BaseAdapter {
		/**
		 * Inflation context, the static fragment context passed in by the fragment.
		 */
		private Context context;
		/**
		 * List fixed at construction; a later getAchiData assigns the outer static field, not this
		 * one, so new data shows only through a new adapter, as initAchi and the popup handler
		 * create.
		 */
		private ArrayList<FmHonor> fmHonorsList;

		public AchievementAdatper(Context context,
				ArrayList<FmHonor> fmHonorsList) {
			this.context = context;
			this.fmHonorsList = fmHonorsList;
		}

		@Override
		public int getCount() {
			// The row count depends only on selectItem: 6 rows for position 2 (the click title in
			// insertInfo), 5 otherwise. fmHonorsList is not read here, so a null list is fine.
			return (selectItem == 2) ? 6 : 5;
		}

		@Override
		public Object getItem(int position) {
			// Rows carry no data object; getView builds each row from position, selectItem and the
			// honor list.
			return null;
		}

		@Override
		public long getItemId(int position) {
			// Row id is its position, which is also the ladder index: id 0 is level 1 of the
			// selected category.
			return position;
		}

		/**
		 * View.setBackground needs API level 16; the annotation silences lint's NewApi check for
		 * the calls below.
		 */
		@SuppressLint("NewApi")
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A new row inflates achievement_llv_ayout and caches its child views in a ViewHolder;
			// a recycled row reuses its holder. Only the branches below change those views, so a
			// recycled row that no branch writes keeps whatever it last showed.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.achievement_llv_ayout, null);
				holder = new ViewHolder();
				holder.achievement_middle_title_light = (TextView) convertView
						.findViewById(R.id.achievement_middle_title_light);
				holder.achievement_middle_title_gray = (TextView) convertView
						.findViewById(R.id.achievement_middle_title_gray);
				holder.achievement_left = (ImageView) convertView
						.findViewById(R.id.achievement_left);
				holder.achievement_middle_title_light_view = (View) (convertView
						.findViewById(R.id.achievement_middle_title_light_view));
				holder.achievement_middle_title_gray_view = (View) (convertView
						.findViewById(R.id.achievement_middle_title_gray_view));
				holder.achievement_middle_depict_light = (TextView) convertView
						.findViewById(R.id.achievement_middle_depict_light);
				holder.achievement_middle_depict_gray = (TextView) convertView
						.findViewById(R.id.achievement_middle_depict_gray);
				holder.achi_lv_rl = (RelativeLayout) convertView
						.findViewById(R.id.achi_lv_rl);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			 // Non-empty list: the two loops below run in this order. Null or empty list: the else
			 // branch grays row 0 of the selected category and leaves other rows alone.
			 if (fmHonorsList!=null&& fmHonorsList.size()>0) {
			
					// Honors of other types: show the first level of the selected type as not yet reached
					for (int i = 0; i < fmHonorsList.size(); i++) {
					
						// Skips null entries and entries with a null or empty type.
						// selectItem+1+"" adds before converting, so selectItem 2 compares against
						// "3"; only honors of other categories enter here.
						if(fmHonorsList.get(i) != null && fmHonorsList.get(i).getHonor_type() != null && fmHonorsList.get(i).getHonor_type().length() > 0 && !fmHonorsList.get(i).getHonor_type().equals(selectItem+1+"")){

						

							// Whatever the other category was, this writes the same row-0 state
							// for the selected one, so several such honors give the same result as
							// one. The second loop runs afterwards and overwrites row 0 if an
							// honor of the selected category exists.
							if (selectItem ==0) {
		
								// Row 0 in its unreached form: light title, light description and
								// light_view GONE; gray title, gray description and gray_view
								// VISIBLE; icon honor1. Reached rows below use honor2 with the
								// opposite visibilities. For category 0 the texts are the
								// integration level-1 strings.
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l1_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}
							} else if (selectItem==1) {
							
								// Category 1, the sign-in entry: row 0 gets the sign-in level-1
								// title and description in the gray form.
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l1_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}
							} else if (selectItem ==2) {
						
								// Category 2, the click entry: only row 0 of its six rows is
								// written here, with the click level-1 strings.
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l1_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));
								}
							} else if (selectItem ==3) {
							
								// Category 3, the scroll entry: row 0 gets the scroll level-1
								// strings in the gray form.
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l1_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}
							} else if (selectItem ==4) {
								// Category 4, the times entry: row 0 gets the times level-1
								// strings in the gray form.
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l1_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}
							} else if (selectItem ==5) {
						
								// Category 5, the shares entry: row 0 gets the shares level-1
								// strings in the gray form.
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_shares_l1_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_shares_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}
							} else if (selectItem ==6) {
								// Category 6, the invite entry: row 0 gets the invite level-1
								// strings in the gray form.
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_invite_l1_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_invite_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}
							} else if (selectItem ==7) {
							
								// Category 7, the conquer entry: row 0 gets the conquer level-1
								// strings in the gray form.
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_conquer_l1_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_conquer_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}
							} else if (selectItem ==8) {
							
								// Category 8, the linkage entry. selectItem is only ever set from
								// popup positions 0 to 8, so these nine branches cover every value
								// it can hold.
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_linkage_l1_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_linkage_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}
							}
						}
					}
				// Honors of the selected type: light up every reached level and gray out the next one
				for (int i = 0; i < fmHonorsList.size(); i++) {
					// Only honors whose type equals selectItem+1 pass, so at most one of the nine
					// type blocks below matches a given entry, and matching entries are applied in
					// list order. A later entry overwrites rows an earlier one set: with level "1"
					// then level "3" for type "1", row 1 ends lit; in the reverse order it ends
					// gray.
					if(fmHonorsList.get(i) != null && fmHonorsList.get(i).getHonor_type() != null && fmHonorsList.get(i).getHonor_type().length() > 0 && fmHonorsList.get(i).getHonor_type().equals(selectItem+1+"")){
						// Type "1" is reached only when selectItem is 0, the integration category,
						// which has five rows; levels "1" to "5" are handled.
						if (fmHonorsList.get(i).getHonor_type().equals("1")) {
							// honor_level is compared by calling equals on it, so each matching
							// entry needs a non-null level; a null level throws
							// NullPointerException here. Level 1: row 0 lit, row 1 gray as the
							// next goal.
							if (fmHonorsList.get(i).getHonor_level().equals("1")) {
								// Reached form: light title, description and light_view VISIBLE,
								// gray ones GONE, icon honor2, texts from the level-1 strings.
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);

									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								// Next goal: row 1 in the gray form with level-2 strings and the
								// honor1 icon. Rows 2 to 4 are not written for this level.
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l2_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));
								}

							}
							// Level 2: rows 0 and 1 lit with the level-1 and level-2 strings, row
							// 2 gray with the level-3 strings.
							if (fmHonorsList.get(i).getHonor_level().equals("2")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);

									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								// Unlike the level-1 block, row 1 is lit here because level 2 has
								// been reached.
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);

									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								// Row 2 is the first unreached level, so it takes the gray form
								// and the honor1 icon.
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l3_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));
								}

							}
							// Level 3: rows 0 to 2 lit, row 3 gray showing level 4, row 4 not
							// written.
							if (fmHonorsList.get(i).getHonor_level().equals("3")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);

									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);

									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);

									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l3_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								// Next goal after level 3, in the gray form.
								if (position == 3) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l4_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l4_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));
								}

							}
							// Level 4: rows 0 to 3 lit, and row 4, the last of the five rows, gray
							// with level 5.
							if (fmHonorsList.get(i).getHonor_level().equals("4")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);

									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));
								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);

									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));
								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);

									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l3_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 3) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);

									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l4_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l4_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								// Row 4 is the final row for this category, since getCount returns
								// 5 when selectItem is 0.
								if (position == 4) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l5_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l5_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));
								}

							}

							// Level 5 is the top of this ladder: all five rows are lit and no gray
							// row is written.
							if (fmHonorsList.get(i).getHonor_level().equals("5")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);

									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);

									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);

									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l3_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 3) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);

									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l4_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l4_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								// Last row lit; nothing remains to gray out.
								if (position == 4) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);

									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l5_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_total_integration_l5_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}

							}

						}
						// Type "2", reached only with selectItem 1 (sign-in). Its branches cover
						// levels "1" to "4"; any other level text leaves the rows as the earlier
						// code set them.
						if (fmHonorsList.get(i).getHonor_type().equals("2")) {
							// Level 1: row 0 lit with sign-in level 1, row 1 gray with sign-in
							// level 2.
							if (fmHonorsList.get(i).getHonor_level().equals("1")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l2_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}

							}
							// Level 2: rows 0 and 1 lit, row 2 gray with sign-in level 3.
							if (fmHonorsList.get(i).getHonor_level().equals("2")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l3_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}

							}
							// Level 3: rows 0 to 2 lit, row 3 gray with sign-in level 4.
							if (fmHonorsList.get(i).getHonor_level().equals("3")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l3_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 3) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l4_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l4_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}

							}
							// Level 4, the highest handled for sign-in: rows 0 to 3 lit and no
							// gray row. getCount still returns 5, but no sign-in branch writes row
							// 4, so it shows the layout's own state or a recycled row's.
							if (fmHonorsList.get(i).getHonor_level().equals("4")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l3_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 3) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l4_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_signin_l4_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}

							}

						}
						// Type "3", the click category chosen with selectItem 2, the one case
						// where getCount returns 6; its branches cover levels "1" to "6".
						if (fmHonorsList.get(i).getHonor_type().equals("3")) {
							// Level 1: row 0 lit with click level 1, row 1 gray with click level
							// 2.
							if (fmHonorsList.get(i).getHonor_level().equals("1")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l2_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}

							}
							// Level 2: rows 0 and 1 lit, row 2 gray with click level 3.
							if (fmHonorsList.get(i).getHonor_level().equals("2")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l3_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}

							}
							// Level 3: rows 0 to 2 lit, row 3 gray with click level 4.
							if (fmHonorsList.get(i).getHonor_level().equals("3")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l3_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 3) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l4_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l4_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}

							}
							// Level 4: rows 0 to 3 lit, row 4 gray with click level 5.
							if (fmHonorsList.get(i).getHonor_level().equals("4")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l3_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 3) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l4_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l4_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 4) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l5_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l5_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}

							}

							// Level 5: rows 0 to 4 lit, and row 5, the sixth row, gray with click
							// level 6.
							if (fmHonorsList.get(i).getHonor_level().equals("5")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l3_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 3) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l4_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l4_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 4) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l5_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l5_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								// Row 5 exists only for this category, because getCount gives 6
								// when selectItem is 2.
								if (position == 5) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l6_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l6_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}

							}
							// Level 6, the top of the click ladder: all six rows lit and none
							// gray.
							if (fmHonorsList.get(i).getHonor_level().equals("6")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l3_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 3) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l4_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l4_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 4) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l5_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l5_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 5) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l6_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_click_l6_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}

							}

						}
						// Type "4", scroll, reached with selectItem 3; levels "1" to "5" are
						// handled over five rows.
						if (fmHonorsList.get(i).getHonor_type().equals("4")) {
							// Level 1: row 0 lit with scroll level 1, row 1 gray with scroll level
							// 2.
							if (fmHonorsList.get(i).getHonor_level().equals("1")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l2_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}

							}
							// Level 2: rows 0 and 1 lit, row 2 gray with scroll level 3.
							if (fmHonorsList.get(i).getHonor_level().equals("2")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l3_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}

							}
							// Level 3: rows 0 to 2 lit, row 3 gray with scroll level 4.
							if (fmHonorsList.get(i).getHonor_level().equals("3")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l3_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 3) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l4_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l4_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}

							}
							// Level 4: rows 0 to 3 lit, row 4 gray with scroll level 5.
							if (fmHonorsList.get(i).getHonor_level().equals("4")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l3_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 3) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l4_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l4_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 4) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l5_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l5_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}

							}

							// Level 5, the top for scroll: all five rows lit and none gray.
							if (fmHonorsList.get(i).getHonor_level().equals("5")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));
								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l3_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 3) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l4_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l4_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 4) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l5_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_scroll_l5_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}

							}

						}
						// Type "5", the times category, reached with selectItem 4; levels "1" to
						// "4" are handled, so these branches never write row 4.
						if (fmHonorsList.get(i).getHonor_type().equals("5")) {
							// Level 1: row 0 lit with times level 1, row 1 gray with times level
							// 2.
							if (fmHonorsList.get(i).getHonor_level().equals("1")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l2_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}

							}
							// Level 2: rows 0 and 1 lit, row 2 gray with times level 3.
							if (fmHonorsList.get(i).getHonor_level().equals("2")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l3_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}

							}
							// Level 3: rows 0 to 2 lit, row 3 gray with times level 4.
							if (fmHonorsList.get(i).getHonor_level().equals("3")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l3_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 3) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l4_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l4_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}

							}
							// Level 4, the top handled for times: rows 0 to 3 lit and no gray row.
							if (fmHonorsList.get(i).getHonor_level().equals("4")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l3_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 3) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l4_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_times_l4_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}

							}

						}
						// Type "6", shares, reached with selectItem 5; levels "1" to "3" are
						// handled, and no branch for it writes rows 3 or 4.
						if (fmHonorsList.get(i).getHonor_type().equals("6")) {
							// Level 1: row 0 lit with shares level 1, row 1 gray with shares level
							// 2.
							if (fmHonorsList.get(i).getHonor_level().equals("1")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_shares_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_shares_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_shares_l2_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_shares_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}

							}
							// Level 2: rows 0 and 1 lit, row 2 gray with shares level 3.
							if (fmHonorsList.get(i).getHonor_level().equals("2")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_shares_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_shares_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_shares_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_shares_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_shares_l3_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_shares_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}

							}
							// Level 3, the top handled for shares: rows 0 to 2 lit and no gray
							// row.
							if (fmHonorsList.get(i).getHonor_level().equals("3")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_shares_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_shares_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_shares_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_shares_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_shares_l3_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_shares_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}

							}

						}
						// Type "7", invite, reached with selectItem 6; levels "1" to "3" are
						// handled, and rows 3 and 4 are not written.
						if (fmHonorsList.get(i).getHonor_type().equals("7")) {
							// Level 1: row 0 lit with invite level 1, row 1 gray with invite level
							// 2.
							if (fmHonorsList.get(i).getHonor_level().equals("1")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_invite_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_invite_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_invite_l2_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_invite_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}

							}
							// Level 2: rows 0 and 1 lit, row 2 gray with invite level 3.
							if (fmHonorsList.get(i).getHonor_level().equals("2")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_invite_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_invite_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_invite_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_invite_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_invite_l3_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_invite_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}

							}
							// Level 3, the top handled for invite: rows 0 to 2 lit and no gray
							// row.
							if (fmHonorsList.get(i).getHonor_level().equals("3")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_invite_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_invite_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_invite_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_invite_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_invite_l3_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_invite_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}

							}

						}
						// Type "8", conquer, reached with selectItem 7; levels "1" to "3" are
						// handled, and rows 3 and 4 are not written.
						if (fmHonorsList.get(i).getHonor_type().equals("8")) {
							// Level 1: row 0 lit with conquer level 1, row 1 gray with conquer
							// level 2.
							if (fmHonorsList.get(i).getHonor_level().equals("1")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_conquer_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_conquer_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_conquer_l2_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_conquer_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}

							}
							// Level 2: rows 0 and 1 lit, row 2 gray with conquer level 3.
							if (fmHonorsList.get(i).getHonor_level().equals("2")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_conquer_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_conquer_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_conquer_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_conquer_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_conquer_l3_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_conquer_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}

							}
							// Level 3, the top handled for conquer: rows 0 to 2 lit and no gray
							// row.
							if (fmHonorsList.get(i).getHonor_level().equals("3")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_conquer_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_conquer_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_conquer_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_conquer_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 2) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_conquer_l3_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_conquer_l3_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}

							}

						}

						// Type "9", linkage, reached with selectItem 8; only levels "1" and "2"
						// are handled, so rows 2 to 4 are not written for it.
						if (fmHonorsList.get(i).getHonor_type().equals("9")) {
							// Level 1: row 0 lit with linkage level 1, row 1 gray with linkage
							// level 2.
							if (fmHonorsList.get(i).getHonor_level().equals("1")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_linkage_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_linkage_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_light
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_linkage_l2_title));
									holder.achievement_middle_depict_gray
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_linkage_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor1));

								}

							}
							// Level 2, the top handled for linkage: rows 0 and 1 lit and no gray
							// row.
							if (fmHonorsList.get(i).getHonor_level().equals("2")) {
								if (position == 0) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_linkage_l1_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_linkage_l1_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}
								if (position == 1) {
									holder.achievement_middle_title_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_depict_light
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_depict_gray
											.setVisibility(View.GONE);
									holder.achievement_middle_title_gray_view
											.setVisibility(View.GONE);
									holder.achievement_middle_title_light_view
											.setVisibility(View.VISIBLE);
									holder.achievement_middle_title_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_linkage_l2_title));
									holder.achievement_middle_depict_light
											.setText(getResources()
													.getString(
															R.string.milestone_achievement_title_linkage_l2_depict));
									holder.achievement_left
											.setBackground(getResources()
													.getDrawable(
															R.drawable.honor2));

								}

							}

						}
					
					}
				}
			}else {
				
				// No honors at all: show the first level of the selected type as not yet reached
				if (selectItem ==0) {
				
					// Same row-0 state that the first loop writes for category 0; with no list
					// there is no second loop to overwrite it.
					if (position == 0) {
						holder.achievement_middle_title_light
								.setVisibility(View.GONE);
						holder.achievement_middle_depict_light
								.setVisibility(View.GONE);
						holder.achievement_middle_title_gray
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_depict_gray
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_title_gray_view
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_title_light_view
								.setVisibility(View.GONE);
						holder.achievement_middle_title_gray
								.setText(getResources()
										.getString(
												R.string.milestone_achievement_total_integration_l1_title));
						holder.achievement_middle_depict_gray
								.setText(getResources()
										.getString(
												R.string.milestone_achievement_total_integration_l1_depict));
						holder.achievement_left
								.setBackground(getResources()
										.getDrawable(
												R.drawable.honor1));

					}
				} else if (selectItem ==1) {
				
					// Sign-in with no honors: row 0 gray with sign-in level 1, rows 1 to 4 left as
					// inflated or recycled.
					if (position == 0) {
						holder.achievement_middle_title_light
								.setVisibility(View.GONE);
						holder.achievement_middle_depict_light
								.setVisibility(View.GONE);
						holder.achievement_middle_title_gray
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_depict_gray
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_title_gray_view
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_title_light_view
								.setVisibility(View.GONE);
						holder.achievement_middle_title_gray
								.setText(getResources()
										.getString(
												R.string.milestone_achievement_title_signin_l1_title));
						holder.achievement_middle_depict_gray
								.setText(getResources()
										.getString(
												R.string.milestone_achievement_title_signin_l1_depict));
						holder.achievement_left
								.setBackground(getResources()
										.getDrawable(
												R.drawable.honor1));

					}
				} else if (selectItem ==2) {
			
					// Click with no honors: only row 0 of the six is set; rows 1 to 5 keep their
					// inflated or recycled state.
					if (position == 0) {
						holder.achievement_middle_title_light
								.setVisibility(View.GONE);
						holder.achievement_middle_depict_light
								.setVisibility(View.GONE);
						holder.achievement_middle_title_gray
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_depict_gray
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_title_gray_view
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_title_light_view
								.setVisibility(View.GONE);
						holder.achievement_middle_title_gray
								.setText(getResources()
										.getString(
												R.string.milestone_achievement_title_click_l1_title));
						holder.achievement_middle_depict_gray
								.setText(getResources()
										.getString(
												R.string.milestone_achievement_title_click_l1_depict));
						holder.achievement_left
								.setBackground(getResources()
										.getDrawable(
												R.drawable.honor1));
					}
				} else if (selectItem ==3) {
				
					// Scroll with no honors: row 0 gray with scroll level 1.
					if (position == 0) {
						holder.achievement_middle_title_light
								.setVisibility(View.GONE);
						holder.achievement_middle_depict_light
								.setVisibility(View.GONE);
						holder.achievement_middle_title_gray
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_depict_gray
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_title_gray_view
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_title_light_view
								.setVisibility(View.GONE);
						holder.achievement_middle_title_gray
								.setText(getResources()
										.getString(
												R.string.milestone_achievement_title_scroll_l1_title));
						holder.achievement_middle_depict_gray
								.setText(getResources()
										.getString(
												R.string.milestone_achievement_title_scroll_l1_depict));
						holder.achievement_left
								.setBackground(getResources()
										.getDrawable(
												R.drawable.honor1));

					}
				} else if (selectItem ==4) {
					// Times with no honors: row 0 gray with times level 1.
					if (position == 0) {
						holder.achievement_middle_title_light
								.setVisibility(View.GONE);
						holder.achievement_middle_depict_light
								.setVisibility(View.GONE);
						holder.achievement_middle_title_gray
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_depict_gray
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_title_gray_view
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_title_light_view
								.setVisibility(View.GONE);
						holder.achievement_middle_title_gray
								.setText(getResources()
										.getString(
												R.string.milestone_achievement_title_times_l1_title));
						holder.achievement_middle_depict_gray
								.setText(getResources()
										.getString(
												R.string.milestone_achievement_title_times_l1_depict));
						holder.achievement_left
								.setBackground(getResources()
										.getDrawable(
												R.drawable.honor1));

					}
				} else if (selectItem ==5) {
				
					// Shares with no honors: row 0 gray with shares level 1.
					if (position == 0) {
						holder.achievement_middle_title_light
								.setVisibility(View.GONE);
						holder.achievement_middle_depict_light
								.setVisibility(View.GONE);
						holder.achievement_middle_title_gray
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_depict_gray
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_title_gray_view
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_title_light_view
								.setVisibility(View.GONE);
						holder.achievement_middle_title_gray
								.setText(getResources()
										.getString(
												R.string.milestone_achievement_title_shares_l1_title));
						holder.achievement_middle_depict_gray
								.setText(getResources()
										.getString(
												R.string.milestone_achievement_title_shares_l1_depict));
						holder.achievement_left
								.setBackground(getResources()
										.getDrawable(
												R.drawable.honor1));

					}
				} else if (selectItem ==6) {
			
					// Invite with no honors: row 0 gray with invite level 1.
					if (position == 0) {
						holder.achievement_middle_title_light
								.setVisibility(View.GONE);
						holder.achievement_middle_depict_light
								.setVisibility(View.GONE);
						holder.achievement_middle_title_gray
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_depict_gray
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_title_gray_view
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_title_light_view
								.setVisibility(View.GONE);
						holder.achievement_middle_title_gray
								.setText(getResources()
										.getString(
												R.string.milestone_achievement_title_invite_l1_title));
						holder.achievement_middle_depict_gray
								.setText(getResources()
										.getString(
												R.string.milestone_achievement_title_invite_l1_depict));
						holder.achievement_left
								.setBackground(getResources()
										.getDrawable(
												R.drawable.honor1));

					}
				} else if (selectItem ==7) {
					// Conquer with no honors: row 0 gray with conquer level 1.
					if (position == 0) {
						holder.achievement_middle_title_light
								.setVisibility(View.GONE);
						holder.achievement_middle_depict_light
								.setVisibility(View.GONE);
						holder.achievement_middle_title_gray
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_depict_gray
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_title_gray_view
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_title_light_view
								.setVisibility(View.GONE);
						holder.achievement_middle_title_gray
								.setText(getResources()
										.getString(
												R.string.milestone_achievement_title_conquer_l1_title));
						holder.achievement_middle_depict_gray
								.setText(getResources()
										.getString(
												R.string.milestone_achievement_title_conquer_l1_depict));
						holder.achievement_left
								.setBackground(getResources()
										.getDrawable(
												R.drawable.honor1));

					}
				} else if (selectItem ==8) {
				
					// Linkage with no honors: row 0 gray with linkage level 1.
					if (position == 0) {
						holder.achievement_middle_title_light
								.setVisibility(View.GONE);
						holder.achievement_middle_depict_light
								.setVisibility(View.GONE);
						holder.achievement_middle_title_gray
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_depict_gray
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_title_gray_view
								.setVisibility(View.VISIBLE);
						holder.achievement_middle_title_light_view
								.setVisibility(View.GONE);
						holder.achievement_middle_title_gray
								.setText(getResources()
										.getString(
												R.string.milestone_achievement_title_linkage_l1_title));
						holder.achievement_middle_depict_gray
								.setText(getResources()
										.getString(
												R.string.milestone_achievement_title_linkage_l1_depict));
						holder.achievement_left
								.setBackground(getResources()
										.getDrawable(
												R.drawable.honor1));

					}
				}
			}
	

			// Returns the same view object it filled, whether newly inflated or recycled.
			return convertView;
		}

		/**
		 * Cached child views of one honor row. Each row has a light and a gray version of its
		 * title and description plus a matching divider view; the branches above show one set and
		 * hide the other, and achievement_left carries the honor1 or honor2 icon.
		 */
		class ViewHolder {
			RelativeLayout achi_lv_rl;
			ImageView achievement_left;
			TextView achievement_middle_title_light;
			TextView achievement_middle_title_gray;
			View achievement_middle_title_light_view;
			View achievement_middle_title_gray_view;
			TextView achievement_middle_depict_light;
			TextView achievement_middle_depict_gray;
		}

	}
	/**
	 * Static, so it runs without an instance, but it depends on the static context that
	 * showAchiData or showTotalView set; before either has run, the first line throws
	 * NullPointerException.
	 */
	public static void saveMilestoneFragmentInfo() {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"loginOkInfo", Context.MODE_PRIVATE);
		// Same stored record and conf_file_num preference that getTotalData reads; both are reread
		// here rather than taken from the static fields.
		String strMsg = sharedPreferences.getString("loginOkInfo", "");
		conf_file_num = sharedPreferences.getInt("conf_file_num", 0);
		// Nothing is written unless a record is stored, parses, has a user block and has a
		// non-empty profile_active.
		if (strMsg != null && strMsg.length() > 0) {
			loginOkInfo = MyJSON.getLoginOkDataMess(strMsg);
			if (loginOkInfo != null && loginOkInfo.getData() != null) {
				if (loginOkInfo.getData().getFm_user() != null) {
					fmUserInfo = loginOkInfo.getData().getFm_user();
					if (fmUserInfo != null) {
						if (fmUserInfo.getProfile_active() != null
								&& fmUserInfo.getProfile_active().length() > 0) {
							String profile_active_txt = fmUserInfo
									.getProfile_active();
							if (profile_active_txt != null
									&& profile_active_txt.length() > 0) {
								// profile_active must be decimal integer text; parseInt throws
								// NumberFormatException otherwise.
								int profile_active_int = Integer
										.parseInt(profile_active_txt);
								// Only a positive current value is replaced; "0" or a negative
								// value leaves the stored record as it is.
								if (profile_active_int > 0) {
									// The new value is conf_file_num + 1 as text. Example:
									// conf_file_num 2 and profile_active "1" give "3"; with no
									// conf_file_num stored, the default 0 gives "1".
									int profile_acitive_id = conf_file_num + 1;
									fmUserInfo.setProfile_active(profile_acitive_id
											+ "");
									// Writes back into the same file and key it read from, so the
									// next getTotalData or getAchiData parse sees the stored
									// result.
									SharedPreferences mySharedPreferences = context
											.getSharedPreferences("loginOkInfo",
													Context.MODE_PRIVATE);
									SharedPreferences.Editor editor = mySharedPreferences
											.edit();
									// Gson serializes the whole loginOkInfo object, the record
									// fmUserInfo was taken from, back to JSON, replacing the
									// stored string.
									Gson gson = new Gson();
									String loginOkInfoInfo = gson
											.toJson(loginOkInfo);
									editor.putString("loginOkInfo",
											loginOkInfoInfo);
									// commit writes synchronously on the calling thread and
									// returns whether the write succeeded.
									editor.commit();

								}
							}
						}
					}
				}
			}
		}
	}

}
