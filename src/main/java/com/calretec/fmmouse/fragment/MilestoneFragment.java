package com.calretec.fmmouse.fragment;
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

public class MilestoneFragment extends BaseFragment implements View.OnClickListener {
	private ScrollView milestone_sview;
	private TextView milestone_key_total_title_detail_mess;
	private TextView milestone_scrolls_total_title_detail_mess1;
	private TextView milestone_key_total_title_detail_total_mess1;
	private TextView milestone_move_total_title_detail_total_mess;
	private TextView milestone_key_total_title_detail_right_mess;
	private TextView milestone_key_total_title_detail_middle_mess;
	private TextView milestone_scrolls_total_title_detail_right_mess;
	private TextView milestone_scrolls_total_title_detail_total_mess;
	private View achiLayout;
	private View totalLayout;
	private ToggleButton milestione_setting_checktitle;
	private ListView milestone_list;
	private int key_total = 0;
	private int selectItem = 0;
	private int scrolls_total = 0;
	private static FmUserInfo fmUserInfo;
	private static LoginOkInfo loginOkInfo;
	private static int conf_file_num = 0;

	private TextView milestone_achievement_total_title;
	private ImageView milestone_achievement_total_iv;
	private View milestone_view_pub;
	private View milestone_view_pub_fo;
	private ListViewForScrollView milestone_achievement_total_lv;
	private static ArrayList<FmHonor> fmHonorsList;
	private AchievementAdatper mAchievementAdatper;
	private PopupWindow popupWindow;
	private ArrayList<String> groups;
	private static Context context;
	private View mView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		mView = inflater
				.inflate(R.layout.milestone_setting_layout, container, false);
		return mView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getData();
	}

	/**
	 * 获取数据
	 */
	private void getData(){
		// Order matters. showAchiData sets the static context that getAchiData reads, and initAchi
		// looks up milestone_view_pub_fo, which init then uses. Running init first would throw a
		// NullPointerException.
		showAchiData();
		showTotalView();
		init();
	}
	/**
	 * 布局中的转化初始化
	 */
	private void init() {
		achiLayout = mView
				.findViewById(R.id.milestone_setting_achievement_rl);
		totalLayout = mView
				.findViewById(R.id.milestone_settting_statistics_rl);
		achiLayout.setVisibility(View.VISIBLE);
		totalLayout.setVisibility(View.GONE);
		milestone_view_pub_fo.setFocusable(true);
		milestone_view_pub_fo.setFocusableInTouchMode(true);
		milestone_view_pub_fo.requestFocus();
		milestone_view_pub_fo.requestFocusFromTouch();
		milestione_setting_checktitle = (ToggleButton) mView
				.findViewById(R.id.milestione_setting_checktitle);
		// Unchecked shows achievements and checked shows statistics. This sets the toggle to match
		// the visibility set just above.
		milestione_setting_checktitle.setChecked(false);
		milestione_setting_checktitle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
						if (milestione_setting_checktitle.isChecked()) {
							achiLayout.setVisibility(View.GONE);
							totalLayout.setVisibility(View.VISIBLE);
						} else {
							achiLayout.setVisibility(View.VISIBLE);
							totalLayout.setVisibility(View.GONE);
							// Focus is requested again each time the achievement panel comes back.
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
		context = this.getActivity();
		initTotal();
		getTotalData();
	}
	/**
	 * 成就显示
	 */
	private void showAchiData() {
		context = this.getActivity();
		getAchiData();
		initAchi();
	}

	/**
	 * 总统计里各个控件的实例化在这
	 */
	private void initTotal() {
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
		// The totals are reset on every reload, because getData runs again from update and
		// onHiddenChanged. Without this they would keep adding up.
		key_total = 0;
		scrolls_total = 0;
		SharedPreferences sharedPreferences = getActivity()
				.getSharedPreferences("loginOkInfo", Context.MODE_PRIVATE);
		String strMsg = sharedPreferences.getString("loginOkInfo", "");
		conf_file_num = sharedPreferences.getInt("conf_file_num", 0);
		if (strMsg != null && strMsg.length() > 0) {
			loginOkInfo = MyJSON.getLoginOkDataMess(strMsg);
			if (loginOkInfo != null && loginOkInfo.getData() != null) {
				if (loginOkInfo.getData().getFm_user() != null) {
					fmUserInfo = loginOkInfo.getData().getFm_user();
					if (fmUserInfo != null) {
						if (fmUserInfo.getMouse_left() != null
								&& fmUserInfo.getMouse_left().length() > 0) {
							if (!fmUserInfo.getMouse_left().equals("null")) {
								// The value must be decimal integer text; anything else throws
								// NumberFormatException. An empty or missing value skips this
								// block and leaves the label's previous text.
								int mouseLef = Integer.parseInt(fmUserInfo
										.getMouse_left());
								milestone_key_total_title_detail_mess
										.setText(mouseLef + "");
								key_total += mouseLef;
							} else {
								milestone_key_total_title_detail_mess
										.setText("0");
								key_total = 0;
							}
						}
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
								key_total = 0;
							}
						}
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
								key_total = 0;
							}
						}
						milestone_key_total_title_detail_total_mess1
								.setText(key_total + "");
						if (fmUserInfo.getWheel_up() != null
								&& fmUserInfo.getWheel_up().length() > 0) {
							if (!fmUserInfo.getWheel_up().equals("null")) {
								// Integer division by 24 drops the remainder. For example, "50"
								// shows 2 and "23" shows 0.
								int mouseWheelUp = Integer.parseInt(fmUserInfo
										.getWheel_up()) / 24;

								milestone_scrolls_total_title_detail_mess1
										.setText(mouseWheelUp + "");
								scrolls_total += mouseWheelUp;
							} else {
								milestone_scrolls_total_title_detail_mess1
										.setText("0");
								scrolls_total = 0;
							}
						}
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
								scrolls_total = 0;
							}
						}
						milestone_scrolls_total_title_detail_total_mess
								.setText(scrolls_total + "");
						if (fmUserInfo.getMove_distance() != null
								&& fmUserInfo.getMove_distance().length() > 0) {
							if (!fmUserInfo.getMove_distance().equals("null")) {
								int total = Integer.parseInt(fmUserInfo
										.getMove_distance());
								// Integer division by 100 truncates. For example, "1234" shows 12.
								total = total / 100;
								milestone_move_total_title_detail_total_mess
										.setText(total + "");
							} else {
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
		String strMsg = context.getSharedPreferences("loginOkInfo",
				Context.MODE_PRIVATE).getString("loginOkInfo", "");

		if (strMsg != null && strMsg.length() > 0) {
			loginOkInfo = MyJSON.getLoginOkDataMess(strMsg);
			if (loginOkInfo != null && loginOkInfo.getData() != null) {
				// 判断成就数据是否为空
				if (loginOkInfo.getData().getFm_honor() != null && loginOkInfo.getData().getFm_honor().size()>0) {
					fmHonorsList = loginOkInfo.getData().getFm_honor();
				}else{
					// An empty honour list is stored as null. If no stored JSON or data is found,
					// fmHonorsList keeps its earlier static value.
					fmHonorsList = null;
				}
			}
		}
	}

	/**
	 * 总成就的控件从这里开始书写
	 */
	private void initAchi() {
		// Focus is pulled onto this view and away from the achievement list below it.
		milestone_view_pub_fo = mView.findViewById(R.id.milestone_view_pub_fo);
		milestone_view_pub_fo.setFocusable(true);
		milestone_view_pub_fo.setFocusableInTouchMode(true);
		milestone_view_pub_fo.requestFocus();
		milestone_view_pub_fo.requestFocusFromTouch();

		milestone_achievement_total_title = (TextView) mView
				.findViewById(R.id.milestone_achievement_total_title);
		milestone_achievement_total_iv = (ImageView) mView
				.findViewById(R.id.milestone_achievement_total_iv);
		milestone_achievement_total_iv.setOnClickListener(this);
		milestone_view_pub = mView
				.findViewById(R.id.milestone_view_pub);
		milestone_achievement_total_lv = (ListViewForScrollView) mView
				.findViewById(R.id.milestone_achievement_total_lv);
		// 对listview进行填充内容
		
		if (fmHonorsList != null
				&& fmHonorsList.size() > 0) {
			// The adapter is attached in both branches, even when fmHonorsList is null, because
			// the adapter never reads the list.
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
		setAchiBackgroundColor();
	}

	/**
	 * 分两个方法分别设置总统计和总成就的颜色
	 */
	private void setTotalBackgroundColor() {
		// Each background must be a GradientDrawable in the layout, otherwise this cast throws
		// ClassCastException.
		GradientDrawable myGrad1 = (GradientDrawable) milestone_key_total_title_detail_mess
				.getBackground();
		myGrad1.setColor(getResources().getColor(
				R.color.milestone_txt_pub_color));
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
		GradientDrawable myGrad1 = (GradientDrawable) milestone_achievement_total_title
				.getBackground();
		myGrad1.setColor(getResources().getColor(
				R.color.milestone_txt_pub_color));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.milestone_achievement_total_iv:
			showOtherAchievementPop(milestone_view_pub);
			break;

		default:
			break;
		}
	}

	private View contentView;

	private void showOtherAchievementPop(View v) {
		contentView = LayoutInflater.from(getActivity()).inflate(
				R.layout.milestone_linearl, null);
		LinearLayout milestone_linearl = (LinearLayout) contentView
				.findViewById(R.id.milestone_linearl);
		GradientDrawable myGrad1 = (GradientDrawable) milestone_linearl
				.getBackground();
		milestone_list = (ListView) contentView
				.findViewById(R.id.milestone_list);
		insertInfo();
		myGrad1.setColor(getResources().getColor(
				R.color.milestone_txt_pub_color));
		// The popup is as wide as the title text view, so it lines up under it. The final true
		// makes the popup focusable.
		popupWindow = new PopupWindow(contentView,
				milestone_achievement_total_title.getWidth(),
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// On older Android versions, touches outside a PopupWindow dismiss it only when a
		// background drawable is set.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		int i = (int)getResources().getDimension(R.dimen.popup_key_width);
		// The popup is anchored below milestone_view_pub.
		popupWindow.showAsDropDown(v);
	}

	private void insertInfo() {
		// The position in this list becomes selectItem, so the order must match the index checks
		// in AchievementAdatper.getCount.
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
		MilestoneAdapter menuAdapter = new MilestoneAdapter(context, groups);
		milestone_list.setAdapter(menuAdapter);
		milestone_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				milestone_achievement_total_title
						.setText(groups.get(position));
				selectItem = position;
				// The adapter is rebuilt so getCount is evaluated again with the new selectItem.
				// The list then shows 6 or 5 rows.
				mAchievementAdatper = new AchievementAdatper(context,
						fmHonorsList);
				milestone_achievement_total_lv
						.setAdapter(mAchievementAdatper);
				popupWindow.dismiss();
			}
		});
	}

	@Override
	public void update() {
		// Data is reloaded only while the fragment is visible. onHiddenChanged covers the reload
		// when it is shown again.
		if (!this.isHidden()) {
			getData();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		// The reload runs before the superclass call, so views already hold fresh data when the
		// fragment is shown.
		if (!hidden) {
			getData();
		}
		super.onHiddenChanged(hidden);
	}

	/**
	 * This is an inner class because getCount reads the outer selectItem field.
	 */
	class AchievementAdatper extends BaseAdapter {
		private Context context;
		private ArrayList<FmHonor> fmHonorsList;

		public AchievementAdatper(Context context,
				ArrayList<FmHonor> fmHonorsList) {
			this.context = context;
			this.fmHonorsList = fmHonorsList;
		}

		@Override
		public int getCount() {
			// The row count depends only on selectItem: 6 rows for position 2 (the click title in
			// insertInfo), 5 otherwise. fmHonorsList is never read, so a null list is fine.
			return (selectItem == 2) ? 6 : 5;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Every row is a blank View, and convertView is reused as it is.
			return convertView != null ? convertView : new View(context);
		}

	}
	/**
	 * This needs the static context, which is set only once showAchiData or showTotalView has run.
	 * Calling it earlier throws a NullPointerException.
	 */
	public static void saveMilestoneFragmentInfo() {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"loginOkInfo", Context.MODE_PRIVATE);
		String strMsg = sharedPreferences.getString("loginOkInfo", "");
		conf_file_num = sharedPreferences.getInt("conf_file_num", 0);
		if (strMsg != null && strMsg.length() > 0) {
			loginOkInfo = MyJSON.getLoginOkDataMess(strMsg);
			if (loginOkInfo != null && loginOkInfo.getData() != null) {
				if (loginOkInfo.getData().getFm_user() != null) {
					fmUserInfo = loginOkInfo.getData().getFm_user();
					if (fmUserInfo != null) {
						if (fmUserInfo.getProfile_active() != null
								&& fmUserInfo.getProfile_active().length() > 0) {
							String profile_active_txt = fmUserInfo
									.getProfile_active().toString();
							if (profile_active_txt != null
									&& profile_active_txt.length() > 0) {
								// Non-numeric text throws NumberFormatException, and nothing here
								// catches it.
								int profile_active_int = Integer
										.parseInt(profile_active_txt);
								// A positive profile_active is replaced by conf_file_num + 1. For
								// example, conf_file_num 2 stores "3". A value of 0 or less leaves
								// the stored data untouched.
								if (profile_active_int > 0) {
									int profile_acitive_id = conf_file_num + 1;
									fmUserInfo.setProfile_active(profile_acitive_id
											+ "");
									SharedPreferences mySharedPreferences = context
											.getSharedPreferences("loginOkInfo",
													Context.MODE_PRIVATE);
									SharedPreferences.Editor editor = mySharedPreferences
											.edit();
									// The whole LoginOkInfo is serialised back under the same key,
									// replacing the stored JSON. commit() writes synchronously.
									Gson gson = new Gson();
									String loginOkInfoInfo = gson
											.toJson(loginOkInfo);
									editor.putString("loginOkInfo",
											loginOkInfoInfo);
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
