/*
 * Shows and edits the eleven button assignments of the active profile as two lists: buttons 1, 2,
 * 3, 4, 8 and 9 in the first, and 5, 6, 7, 10 and 11 in the second. getData parses the login JSON
 * saved under "loginOkInfo" in SharedPreferences. It picks the main entry whose profile_id is
 * conf_file_num + 1 and copies that entry's non-empty fields into eleven shared ButtonInfo
 * objects. Both row lists hold references to those same objects, so notifying an adapter redraws
 * from their current values. Each adapter builds a row label from btn, extra, keycode and macro id
 * through getKeyExtra, KeyCode and the macro list. Tapping a row opens a popup whose recover
 * action zeroes that button and refreshes its list.
 */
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calretec.fmmouse.R;
import com.calretec.fmmouse.db.ButtonInfo;
import com.calretec.fmmouse.db.LoginOkInfo;
import com.calretec.fmmouse.db.MacoSetDetailInfo;
import com.calretec.fmmouse.db.MainInfo;
import com.calretec.fmmouse.pub.KeyCode;
import com.calretec.fmmouse.utils.MyJSON;
import com.calretec.fmmouse.view.ListViewForScrollView;

import java.util.ArrayList;

public class KeyFragment extends BaseFragment{
	/**
	 * Static, so it is shared by every instance of this fragment; it is assigned in
	 * onActivityCreated, and getData needs it set before it runs.
	 */
	private static Context context;
	private View mView;
	private LoginOkInfo loginOkInfo;
	private ArrayList<MainInfo> mainInfo;
	/**
	 * Zero-based index of the selected profile read from preferences; getData compares it with the
	 * one-based profile_id, so 0 selects profile "1".
	 */
	private int conf_file_num;
	/**
	 * Macro entries from the last parse that had any; both adapters look up macro names here by
	 * guid.
	 */
	private ArrayList<MacoSetDetailInfo> macro_set_detail;
	/**
	 * Modifier label written by getKeyExtra and read straight after by both adapters' getView;
	 * because it is shared, each row branch sets or clears it before reading it.
	 */
	private String key_extra="";
	
	private ListViewForScrollView key_setting_1_lv;
	private ListViewForScrollView key_setting_2_lv;
	private KeySettingOneAdapter mKeySettingOneAdapter;
	private KeySettingTwoAdapter mKeySettingTwoAdapter;
	/**
	 * Row sources for the two adapters; the append order in addInfoNotifyOne and addInfoNotifyTwo
	 * ties each row position to a button, and must match the icon arrays in init, the default
	 * labels in getView and the cases in the popup handlers.
	 */
	private ArrayList<ButtonInfo> buttonInfoList1;
	private ArrayList<ButtonInfo> buttonInfoList2;
	
	/**
	 * Holds only the most recently opened popup; each row tap builds a new one, and the recover
	 * handler dismisses whichever is stored here when it runs.
	 */
	private PopupWindow popupWindow;
	private int popClickItem, popWidth;
	
	/**
	 * One object per button, created once and never reassigned; getData and the recover handlers
	 * change them in place, and the lists only hold references, so changes appear on the next
	 * redraw.
	 */
	private ButtonInfo btn1Infor=new ButtonInfo();
	private ButtonInfo btn2Infor=new ButtonInfo();
	private ButtonInfo btn3Infor=new ButtonInfo();
	private ButtonInfo btn4Infor=new ButtonInfo();
	private ButtonInfo btn5Infor=new ButtonInfo();
	private ButtonInfo btn6Infor=new ButtonInfo();
	private ButtonInfo btn7Infor=new ButtonInfo();
	private ButtonInfo btn8Infor=new ButtonInfo();
	private ButtonInfo btn9Infor=new ButtonInfo();
	private ButtonInfo btn10Infor=new ButtonInfo();
	private ButtonInfo btn11Infor=new ButtonInfo();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflated without attaching, as the container attaches it; child views are looked up
		// later in init, which runs from onActivityCreated.
		mView = inflater.inflate(R.layout.key_setting_layout, container, false);
		return mView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Set before init; getData reads this static context when the fragment is later shown or
		// updated.
		context = getActivity();
		// init must come first because it creates the lists and adapters that initData fills and
		// notifies. No button values are loaded here; getData runs only from
		// onHiddenChanged(false) and update.
		init();
		initData();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		// Reloads the saved profile each time the fragment becomes visible; no adapter is notified
		// here, so rows pick up the new values when they are next drawn.
		if(!hidden){
			getData();
		}
		super.onHiddenChanged(hidden);
	}
	
	/**
	 * Empties both row lists before refilling them in display order, so each list starts from no
	 * entries before the adapters are notified.
	 */
	private void initData() {
		if(buttonInfoList1!=null && buttonInfoList1.size()>0){
			buttonInfoList1.clear();
		}
		if(buttonInfoList2!=null && buttonInfoList2.size()>0){
			buttonInfoList2.clear();
		}
		
		addInfoNotifyOne();
		
		addInfoNotifyTwo();
	}

	/**
	 * Appends the second group's five buttons in row order and redraws that list: positions 0 to 4
	 * become buttons 5, 6, 7, 10 and 11.
	 */
	private void addInfoNotifyTwo() {
		buttonInfoList2.add(btn5Infor);
		buttonInfoList2.add(btn6Infor);
		buttonInfoList2.add(btn7Infor);
		buttonInfoList2.add(btn10Infor);
		buttonInfoList2.add(btn11Infor);
		mKeySettingTwoAdapter.notifyDataSetChanged();
	}

	/**
	 * Appends the first group's six buttons in row order and redraws that list: positions 0 to 5
	 * become buttons 1, 2, 3, 4, 8 and 9.
	 */
	private void addInfoNotifyOne() {
		buttonInfoList1.add(btn1Infor);
		buttonInfoList1.add(btn2Infor);
		buttonInfoList1.add(btn3Infor);
		buttonInfoList1.add(btn4Infor);
		buttonInfoList1.add(btn8Infor);
		buttonInfoList1.add(btn9Infor);
		mKeySettingOneAdapter.notifyDataSetChanged();
	}

	/**
	 * Loads the active profile's assignments from the login JSON cached in SharedPreferences; an
	 * empty stored string leaves every button and the macro list as they were.
	 */
	private void getData(){
		SharedPreferences sharedPreferences = context.getSharedPreferences("loginOkInfo", Context.MODE_PRIVATE);
		String strMsg = sharedPreferences.getString("loginOkInfo","");
		// Defaults to 0 when unset, which the match below turns into profile_id "1".
		conf_file_num=sharedPreferences.getInt("conf_file_num",0);
		if(strMsg!=null && strMsg.length()>0) {
			// MyJSON turns the stored string into a LoginOkInfo; a null result or null data skips
			// both the button and the macro updates.
			loginOkInfo= MyJSON.getLoginOkDataMess(strMsg);
			if(loginOkInfo!=null && loginOkInfo.getData()!=null){
				if(loginOkInfo.getData().getMain()!=null && loginOkInfo.getData().getMain().size()>0){
					mainInfo=loginOkInfo.getData().getMain();
					if(mainInfo!=null && mainInfo.size()>0){
						// Every entry is scanned without stopping at the first match, so if two
						// entries share the matching profile_id, the later entry's non-empty
						// fields win.
						for(int i=0;i<mainInfo.size();i++){
							// Integer.parseInt throws NumberFormatException on a non-numeric
							// profile_id. Example: conf_file_num 2 selects the entry whose
							// profile_id is "3".
							if(mainInfo.get(i)!=null && mainInfo.get(i).getProfile_id()!=null && mainInfo.get(i).getProfile_id().length()>0
									&& Integer.parseInt(mainInfo.get(i).getProfile_id())==conf_file_num+1){
								// Each of the 44 fields is copied only when it is non-null and
								// non-empty, so an empty field in the JSON keeps the button's
								// previous value rather than clearing it.
								if(mainInfo.get(i).getBtn1()!=null && mainInfo.get(i).getBtn1().length()>0){
									btn1Infor.setBtn(mainInfo.get(i).getBtn1());
								}
								if(mainInfo.get(i).getBtn1_extra()!=null && mainInfo.get(i).getBtn1_extra().length()>0){
									btn1Infor.setBtn_extra(mainInfo.get(i).getBtn1_extra());
								}
								if(mainInfo.get(i).getBtn1_keycode()!=null && mainInfo.get(i).getBtn1_keycode().length()>0){
									btn1Infor.setBtn_keycode(mainInfo.get(i).getBtn1_keycode());
								}
								if(mainInfo.get(i).getBtn1_marco_id()!=null && mainInfo.get(i).getBtn1_marco_id().length()>0){
									btn1Infor.setBtn_marco_id(mainInfo.get(i).getBtn1_marco_id());
								}
								if(mainInfo.get(i).getBtn2()!=null && mainInfo.get(i).getBtn2().length()>0){
									btn2Infor.setBtn(mainInfo.get(i).getBtn2());
								}
								if(mainInfo.get(i).getBtn2_extra()!=null && mainInfo.get(i).getBtn2_extra().length()>0){
									btn2Infor.setBtn_extra(mainInfo.get(i).getBtn2_extra());
								}
								if(mainInfo.get(i).getBtn2_keycode()!=null && mainInfo.get(i).getBtn2_keycode().length()>0){
									btn2Infor.setBtn_keycode(mainInfo.get(i).getBtn2_keycode());
								}
								if(mainInfo.get(i).getBtn2_marco_id()!=null && mainInfo.get(i).getBtn2_marco_id().length()>0){
									btn2Infor.setBtn_marco_id(mainInfo.get(i).getBtn2_marco_id());
								}
								if(mainInfo.get(i).getBtn3()!=null && mainInfo.get(i).getBtn3().length()>0){
									btn3Infor.setBtn(mainInfo.get(i).getBtn3());
								}
								if(mainInfo.get(i).getBtn3_extra()!=null && mainInfo.get(i).getBtn3_extra().length()>0){
									btn3Infor.setBtn_extra(mainInfo.get(i).getBtn3_extra());
								}
								if(mainInfo.get(i).getBtn3_keycode()!=null && mainInfo.get(i).getBtn3_keycode().length()>0){
									btn3Infor.setBtn_keycode(mainInfo.get(i).getBtn3_keycode());
								}
								if(mainInfo.get(i).getBtn3_marco_id()!=null && mainInfo.get(i).getBtn3_marco_id().length()>0){
									btn3Infor.setBtn_marco_id(mainInfo.get(i).getBtn3_marco_id());
								}
								if(mainInfo.get(i).getBtn4()!=null && mainInfo.get(i).getBtn4().length()>0){
									btn4Infor.setBtn(mainInfo.get(i).getBtn4());
								}
								if(mainInfo.get(i).getBtn4_extra()!=null && mainInfo.get(i).getBtn4_extra().length()>0){
									btn4Infor.setBtn_extra(mainInfo.get(i).getBtn4_extra());
								}
								if(mainInfo.get(i).getBtn4_keycode()!=null && mainInfo.get(i).getBtn4_keycode().length()>0){
									btn4Infor.setBtn_keycode(mainInfo.get(i).getBtn4_keycode());
								}
								if(mainInfo.get(i).getBtn4_marco_id()!=null && mainInfo.get(i).getBtn4_marco_id().length()>0){
									btn4Infor.setBtn_marco_id(mainInfo.get(i).getBtn4_marco_id());
								}
								if(mainInfo.get(i).getBtn5()!=null && mainInfo.get(i).getBtn5().length()>0){
									btn5Infor.setBtn(mainInfo.get(i).getBtn5());
								}
								if(mainInfo.get(i).getBtn5_extra()!=null && mainInfo.get(i).getBtn5_extra().length()>0){
									btn5Infor.setBtn_extra(mainInfo.get(i).getBtn5_extra());
								}
								if(mainInfo.get(i).getBtn5_keycode()!=null && mainInfo.get(i).getBtn5_keycode().length()>0){
									btn5Infor.setBtn_keycode(mainInfo.get(i).getBtn5_keycode());
								}
								if(mainInfo.get(i).getBtn5_marco_id()!=null && mainInfo.get(i).getBtn5_marco_id().length()>0){
									btn5Infor.setBtn_marco_id(mainInfo.get(i).getBtn5_marco_id());
								}
								if(mainInfo.get(i).getBtn6()!=null && mainInfo.get(i).getBtn6().length()>0){
									btn6Infor.setBtn(mainInfo.get(i).getBtn6());
								}
								if(mainInfo.get(i).getBtn6_extra()!=null && mainInfo.get(i).getBtn6_extra().length()>0){
									btn6Infor.setBtn_extra(mainInfo.get(i).getBtn6_extra());
								}
								if(mainInfo.get(i).getBtn6_keycode()!=null && mainInfo.get(i).getBtn6_keycode().length()>0){
									btn6Infor.setBtn_keycode(mainInfo.get(i).getBtn6_keycode());
								}
								if(mainInfo.get(i).getBtn6_marco_id()!=null && mainInfo.get(i).getBtn6_marco_id().length()>0){
									btn6Infor.setBtn_marco_id(mainInfo.get(i).getBtn6_marco_id());
								}
								if(mainInfo.get(i).getBtn7()!=null && mainInfo.get(i).getBtn7().length()>0){
									btn7Infor.setBtn(mainInfo.get(i).getBtn7());
								}
								if(mainInfo.get(i).getBtn7_extra()!=null && mainInfo.get(i).getBtn7_extra().length()>0){
									btn7Infor.setBtn_extra(mainInfo.get(i).getBtn7_extra());
								}
								if(mainInfo.get(i).getBtn7_keycode()!=null && mainInfo.get(i).getBtn7_keycode().length()>0){
									btn7Infor.setBtn_keycode(mainInfo.get(i).getBtn7_keycode());
								}
								if(mainInfo.get(i).getBtn7_marco_id()!=null && mainInfo.get(i).getBtn7_marco_id().length()>0){
									btn7Infor.setBtn_marco_id(mainInfo.get(i).getBtn7_marco_id());
								}
								if(mainInfo.get(i).getBtn8()!=null && mainInfo.get(i).getBtn8().length()>0){
									btn8Infor.setBtn(mainInfo.get(i).getBtn8());
								}
								if(mainInfo.get(i).getBtn8_extra()!=null && mainInfo.get(i).getBtn8_extra().length()>0){
									btn8Infor.setBtn_extra(mainInfo.get(i).getBtn8_extra());
								}
								if(mainInfo.get(i).getBtn8_keycode()!=null && mainInfo.get(i).getBtn8_keycode().length()>0){
									btn8Infor.setBtn_keycode(mainInfo.get(i).getBtn8_keycode());
								}
								if(mainInfo.get(i).getBtn8_marco_id()!=null && mainInfo.get(i).getBtn8_marco_id().length()>0){
									btn8Infor.setBtn_marco_id(mainInfo.get(i).getBtn8_marco_id());
								}
								if(mainInfo.get(i).getBtn9()!=null && mainInfo.get(i).getBtn9().length()>0){
									btn9Infor.setBtn(mainInfo.get(i).getBtn9());
								}
								if(mainInfo.get(i).getBtn9_extra()!=null && mainInfo.get(i).getBtn9_extra().length()>0){
									btn9Infor.setBtn_extra(mainInfo.get(i).getBtn9_extra());
								}
								if(mainInfo.get(i).getBtn9_keycode()!=null && mainInfo.get(i).getBtn9_keycode().length()>0){
									btn9Infor.setBtn_keycode(mainInfo.get(i).getBtn9_keycode());
								}
								if(mainInfo.get(i).getBtn9_marco_id()!=null && mainInfo.get(i).getBtn9_marco_id().length()>0){
									btn9Infor.setBtn_marco_id(mainInfo.get(i).getBtn9_marco_id());
								}
								if(mainInfo.get(i).getBtn10()!=null && mainInfo.get(i).getBtn10().length()>0){
									btn10Infor.setBtn(mainInfo.get(i).getBtn10());
								}
								if(mainInfo.get(i).getBtn10_extra()!=null && mainInfo.get(i).getBtn10_extra().length()>0){
									btn10Infor.setBtn_extra(mainInfo.get(i).getBtn10_extra());
								}
								if(mainInfo.get(i).getBtn10_keycode()!=null && mainInfo.get(i).getBtn10_keycode().length()>0){
									btn10Infor.setBtn_keycode(mainInfo.get(i).getBtn10_keycode());
								}
								if(mainInfo.get(i).getBtn10_marco_id()!=null && mainInfo.get(i).getBtn10_marco_id().length()>0){
									btn10Infor.setBtn_marco_id(mainInfo.get(i).getBtn10_marco_id());
								}
								if(mainInfo.get(i).getBtn11()!=null && mainInfo.get(i).getBtn11().length()>0){
									btn11Infor.setBtn(mainInfo.get(i).getBtn11());
								}
								if(mainInfo.get(i).getBtn11_extra()!=null && mainInfo.get(i).getBtn11_extra().length()>0){
									btn11Infor.setBtn_extra(mainInfo.get(i).getBtn11_extra());
								}
								if(mainInfo.get(i).getBtn11_keycode()!=null && mainInfo.get(i).getBtn11_keycode().length()>0){
									btn11Infor.setBtn_keycode(mainInfo.get(i).getBtn11_keycode());
								}
								if(mainInfo.get(i).getBtn11_marco_id()!=null && mainInfo.get(i).getBtn11_marco_id().length()>0){
									btn11Infor.setBtn_marco_id(mainInfo.get(i).getBtn11_marco_id());
								}
								
							}
						}
					}
				}
				// Replaced only when the new list is non-empty; a missing or empty list keeps the
				// previous macros for name lookup.
				if(loginOkInfo.getData().getMacro_set_detail()!=null && loginOkInfo.getData().getMacro_set_detail().size()>0){
					macro_set_detail=loginOkInfo.getData().getMacro_set_detail();
					
				}
			}
		}
	}

	/**
	 * Builds both lists and their adapters; each adapter receives the same ArrayList instance kept
	 * in the fragment field, so initData and the recover handlers feed its rows through that
	 * field.
	 */
	private void init() {
		buttonInfoList1= new ArrayList<>();
		buttonInfoList2= new ArrayList<>();
		
		key_setting_1_lv = (ListViewForScrollView) mView.findViewById(R.id.key_setting_1_lv);
		// Number icons in row order; the array length of 6 is the row count that the adapter's
		// getCount reports.
		int []keyOne={R.drawable.key_one,R.drawable.key_two,R.drawable.key_three,R.drawable.key_four,R.drawable.key_eight,R.drawable.key_nine};
		mKeySettingOneAdapter = new KeySettingOneAdapter(getActivity(), keyOne, buttonInfoList1);
		key_setting_1_lv.setAdapter(mKeySettingOneAdapter);
		// A row tap opens the recover popup bound to that row's position.
		key_setting_1_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showItemClickOne(view, position);
			}
		});
		
		key_setting_2_lv = (ListViewForScrollView) mView.findViewById(R.id.key_setting_2_lv);
		// Five icons for list two, in the same order that addInfoNotifyTwo appends buttons.
		int []keyTwo={R.drawable.key_five,R.drawable.key_sive,R.drawable.key_seven,R.drawable.key_ten,R.drawable.key_eleven};
		mKeySettingTwoAdapter = new KeySettingTwoAdapter(getActivity(), keyTwo, buttonInfoList2);
		key_setting_2_lv.setAdapter(mKeySettingTwoAdapter);
		key_setting_2_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showItemClickTwo(view, position);
			}
		});
	}
	
	// modifier bitmask: 1 shift, 2 control, 4 win, 8 alt
	private void getKeyExtra(String btn_extra){
		// Maps a decimal bitmask string to a label joined by underscores in shift, control, win,
		// alt order. Example: "11" is 1+2+8 and gives "shift_control_alt". Null, empty, "0" or any
		// string other than "1" to "15" leaves key_extra empty. The result goes only into the
		// field; nothing is returned.
		key_extra="";
		if(btn_extra!=null && btn_extra.length()>0 ){
			if(btn_extra.equals("1")){
				key_extra="shift";
			}else if(btn_extra.equals("2")){
				key_extra="control";
			}else if(btn_extra.equals("4")){
				key_extra="win";
			}else if(btn_extra.equals("8")){
				key_extra="alt";
			}else if(btn_extra.equals("3")){
				key_extra="shift_control";
			}else if(btn_extra.equals("5")){
				key_extra="shift_win";
			}else if(btn_extra.equals("9")){
				key_extra="shift_alt";
			}else if(btn_extra.equals("6")){
				key_extra="control_win";
			}else if(btn_extra.equals("10")){
				key_extra="control_alt";
			}else if(btn_extra.equals("12")){
				key_extra="win_alt";
			}else if(btn_extra.equals("7")){
				key_extra="shift_control_win";
			}else if(btn_extra.equals("11")){
				key_extra="shift_control_alt";
			}else if(btn_extra.equals("13")){
				key_extra="shift_win_alt";
			}else if(btn_extra.equals("14")){
				key_extra="control_win_alt";
			}else if(btn_extra.equals("15")){
				key_extra="shift_control_win_alt";
			}
		}
	}
	
	/**
	 * Opens the recover popup below a row of list two and binds its single action to that row's
	 * position.
	 */
	private void showItemClickTwo(View view, final int position) {
		View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.key_pop_item_menu,null);
		// The popup layout's background must be a GradientDrawable for this cast to work; its fill
		// is set to the shared text colour each time.
		GradientDrawable myGrad1 = (GradientDrawable)contentView.getBackground();
		myGrad1.setColor(getResources().getColor(R.color.milestone_txt_pub_color));

		int width=(int)getResources().getDimension(R.dimen.popup_key_width);
		// The width is list one's current width plus popup_key_width, taken from list one here
		// too; before layout that width is 0, leaving only popup_key_width.
		popupWindow = new PopupWindow(contentView, key_setting_1_lv.getWidth()+width,ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// A focusable, outside-touchable popup with a background set closes on a touch outside it;
		// older platform versions do this only when a background drawable is present.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// Shifting left by half of popup_key_width spreads the extra width evenly on both sides of
		// a row as wide as the list; it is pushed down by popup_key_width_bottom.
		int widthRight=(int)getResources().getDimension(R.dimen.popup_key_width_bottom);
		popupWindow.showAsDropDown(view, -(width/2),widthRight);// width/2＝movement to left

		TextView pop_recover = (TextView) contentView.findViewById(R.id.pop_recover);
		pop_recover.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Positions follow addInfoNotifyTwo: 0 to 4 reset buttons 5, 6, 7, 10 and 11. With
				// btn, extra and keycode all "0" and an empty macro id, getView falls through to
				// the default label.
				if(position==0){
					btn5Infor.setBtn("0");
					btn5Infor.setBtn_extra("0");
					btn5Infor.setBtn_keycode("0");
					btn5Infor.setBtn_marco_id("");
				}else if(position==1){
					btn6Infor.setBtn("0");
					btn6Infor.setBtn_extra("0");
					btn6Infor.setBtn_keycode("0");
					btn6Infor.setBtn_marco_id("");
				}else if(position==2){
					btn7Infor.setBtn("0");
					btn7Infor.setBtn_extra("0");
					btn7Infor.setBtn_keycode("0");
					btn7Infor.setBtn_marco_id("");
				}else if(position==3){
					btn10Infor.setBtn("0");
					btn10Infor.setBtn_extra("0");
					btn10Infor.setBtn_keycode("0");
					btn10Infor.setBtn_marco_id("");
				}else if(position==4){
					btn11Infor.setBtn("0");
					btn11Infor.setBtn_extra("0");
					btn11Infor.setBtn_keycode("0");
					btn11Infor.setBtn_marco_id("");
				}
				
				// The popup closes before the list refreshes; addInfoNotifyTwo then appends and
				// notifies, and rows still read positions 0 to 4 because getCount follows the icon
				// array.
				popupWindow.dismiss();
				
				addInfoNotifyTwo();
			}
		});
		
	}
	
	/**
	 * Same popup as showItemClickTwo, but for list one, whose positions 0 to 5 reset buttons 1, 2,
	 * 3, 4, 8 and 9.
	 */
	private void showItemClickOne(View view, final int position) {
		View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.key_pop_item_menu,null);
		GradientDrawable myGrad1 = (GradientDrawable)contentView.getBackground();
		myGrad1.setColor(getResources().getColor(R.color.milestone_txt_pub_color));

		int width=(int)getResources().getDimension(R.dimen.popup_key_width);
		popupWindow = new PopupWindow(contentView, key_setting_1_lv.getWidth()+width,ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		int widthRight=(int)getResources().getDimension(R.dimen.popup_key_width_bottom);
		popupWindow.showAsDropDown(view, -(width/2),widthRight);// width/2＝movement to left

		TextView pop_recover = (TextView) contentView.findViewById(R.id.pop_recover);
		pop_recover.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Cases match the order of addInfoNotifyOne; clearing to "0" and "" makes getView
				// show the button's default label.
				if(position==0){
					btn1Infor.setBtn("0");
					btn1Infor.setBtn_extra("0");
					btn1Infor.setBtn_keycode("0");
					btn1Infor.setBtn_marco_id("");
				}else if(position==1){
					btn2Infor.setBtn("0");
					btn2Infor.setBtn_extra("0");
					btn2Infor.setBtn_keycode("0");
					btn2Infor.setBtn_marco_id("");
				}else if(position==2){
					btn3Infor.setBtn("0");
					btn3Infor.setBtn_extra("0");
					btn3Infor.setBtn_keycode("0");
					btn3Infor.setBtn_marco_id("");
				}else if(position==3){
					btn4Infor.setBtn("0");
					btn4Infor.setBtn_extra("0");
					btn4Infor.setBtn_keycode("0");
					btn4Infor.setBtn_marco_id("");
				}else if(position==4){
					btn8Infor.setBtn("0");
					btn8Infor.setBtn_extra("0");
					btn8Infor.setBtn_keycode("0");
					btn8Infor.setBtn_marco_id("");
				}else if(position==5){
					btn9Infor.setBtn("0");
					btn9Infor.setBtn_extra("0");
					btn9Infor.setBtn_keycode("0");
					btn9Infor.setBtn_marco_id("");
				}
				
				// Dismissed before addInfoNotifyOne appends and notifies; only the first six
				// entries are drawn, since getCount follows the icon array.
				popupWindow.dismiss();
				
				addInfoNotifyOne();
			}
		});
	}

	@Override
	public void update() {
		if(!isHidden()){
			getData();
			mKeySettingOneAdapter.notifyDataSetChanged();
			mKeySettingTwoAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Adapter for list one; it reads buttonInfoList by row position, so that list needs at least
	 * as many entries as keyPub before any row is drawn.
	 */
	class KeySettingOneAdapter extends BaseAdapter{
		
		private Context context;
		private int []keyPub;
		private ArrayList<ButtonInfo> buttonInfoList;
		
		public KeySettingOneAdapter(Context context, int []keyOne, ArrayList<ButtonInfo> buttonInfoList) {
			super();
			this.context = context;
			// keyPub is still null while the constructor runs, so this takes the else branch and
			// stores the given icon array.
			if(keyPub!=null && keyPub.length>0){
				keyPub=null;
			}else{
				this.keyPub = keyOne;
			}
			this.buttonInfoList=buttonInfoList;
		}

		@Override
		public int getCount() {
			// The row count comes from the icon array, not from buttonInfoList.
			return keyPub.length;
		}

		@Override
		public Object getItem(int position) {
			// Returns the drawable resource id, boxed as an Integer.
			return keyPub[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position,View convertView, ViewGroup viewGroup) {
			ViewHolder holder;
			// Holder pattern: an inflated row keeps its child views in its tag, so findViewById
			// runs once per inflated row, not once per bind.
			if(convertView==null){
				convertView = LayoutInflater.from(context).inflate(R.layout.key_setting_frag_layout, null);
				holder = new ViewHolder();
				holder.key_setting_frag_txt = (TextView) convertView.findViewById(R.id.key_setting_frag_txt);
				holder.key_setting_frag_num = (ImageView) convertView.findViewById(R.id.key_setting_frag_num);
				holder.key_setting_frag_bottom = (ImageView) convertView.findViewById(R.id.key_setting_frag_bottom);
				holder.key_setting_frag_rl = (RelativeLayout) convertView.findViewById(R.id.key_setting_frag_rl);
				convertView.setTag(holder);
			}else{
				holder=(ViewHolder) convertView.getTag();
			}
			// The row background is cast to GradientDrawable and recoloured on every bind.
			GradientDrawable myGrad1 = (GradientDrawable)holder.key_setting_frag_rl.getBackground();
			myGrad1.setColor(getResources().getColor(R.color.milestone_txt_pub_color));
			
			// Sets the row's button-number icon from the array given to the constructor.
			if(keyPub!=null && keyPub.length>0){
				holder.key_setting_frag_num.setBackgroundResource(keyPub[position]);
			}
			
			// An empty list skips labelling, so a recycled row keeps whatever text it already
			// showed.
			if(buttonInfoList!=null && buttonInfoList.size()>0){
				// Each row follows these rules. If btn is anything other than "0", including null
				// or empty, the row shows the default label. If btn is "0" and extra is not "0",
				// it shows the modifier plus the key, or the key alone for a modifier with no
				// name. If extra is "0" and keycode is not "0", it shows the key alone. If all
				// three are "0", it shows the macro name when a macro id is set, and the default
				// label otherwise.
				if(buttonInfoList.get(position).getBtn()!=null && buttonInfoList.get(position).getBtn().length()>0
						&& buttonInfoList.get(position).getBtn().equals("0")){
					if(buttonInfoList.get(position).getBtn_extra()!=null && buttonInfoList.get(position).getBtn_extra().length()>0
							&& buttonInfoList.get(position).getBtn_extra().equals("0")){
						if(buttonInfoList.get(position).getBtn_keycode()!=null && buttonInfoList.get(position).getBtn_keycode().length()>0
								&& buttonInfoList.get(position).getBtn_keycode().equals("0")){
							// The literal string "null" counts as no macro, the same as null or
							// empty.
							if(buttonInfoList.get(position).getBtn_marco_id()!=null && buttonInfoList.get(position).getBtn_marco_id().length()>0
									&& !buttonInfoList.get(position).getBtn_marco_id().equals("null")){
								if(macro_set_detail!=null && macro_set_detail.size()>0){
									// Scans every macro; the last one whose guid equals the macro
									// id and has a non-empty name sets the label, and no match
									// sets no text.
									for(int i=0;i<macro_set_detail.size();i++){
										if(macro_set_detail.get(i).getMacro_guid()!=null && macro_set_detail.get(i).getMacro_guid().length()>0
												&& macro_set_detail.get(i).getMacro_guid().equals(buttonInfoList.get(position).getBtn_marco_id())
												&& macro_set_detail.get(i).getMacro_name()!=null && macro_set_detail.get(i).getMacro_name().length()>0){
											holder.key_setting_frag_txt.setText(macro_set_detail.get(i).getMacro_name());
										}
									}
								}
							}else{
								// No macro id: default label for this position, in the button
								// order of addInfoNotifyOne.
								if(position==0){
									holder.key_setting_frag_txt.setText(getResources().getString(R.string.btn1_txt));
								}else if(position==1){
									holder.key_setting_frag_txt.setText(getResources().getString(R.string.btn2_txt));
								}else if(position==2){
									holder.key_setting_frag_txt.setText(getResources().getString(R.string.btn3_txt));
								}else if(position==3){
									holder.key_setting_frag_txt.setText(getResources().getString(R.string.btn4_txt));
								}else if(position==4){
									holder.key_setting_frag_txt.setText(getResources().getString(R.string.btn8_txt));
								}else if(position==5){
									holder.key_setting_frag_txt.setText(getResources().getString(R.string.btn9_txt));
								}
							}
						}else{
							// Cleared because key_extra may still hold the previous row's
							// modifier; with it empty, the checks below fall through to showing
							// the key name alone.
							key_extra="";
							// The stored keycode is a decimal string. It is rewritten as lowercase
							// hex of two digits at least with a "0x" prefix before the KeyCode
							// lookup: "65" becomes "0x41" and "13" becomes "0x0d". A non-numeric
							// keycode makes Integer.parseInt throw here.
							String keyCodeString = String.format("%02x", Integer.parseInt(buttonInfoList.get(position).getBtn_keycode()));
							String keyCode=KeyCode.getKeyCode("0x"+keyCodeString);
							if(key_extra!=null && key_extra.length()>0){
								if(keyCode!=null && keyCode.length()>0){
									holder.key_setting_frag_txt.setText(key_extra+"_"+keyCode);
								}else{
									holder.key_setting_frag_txt.setText(key_extra);
								}
							}else{
								holder.key_setting_frag_txt.setText(keyCode);
							}
						}
					}else{
						// Here extra is not "0", or is null or empty; getKeyExtra turns it into a
						// modifier label. Example: extra "3" with keycode "65" shows
						// "shift_control_" followed by KeyCode's name for "0x41". If KeyCode has
						// no name, only the modifier is shown, and a mask with no label shows the
						// key name alone.
						getKeyExtra(buttonInfoList.get(position).getBtn_extra());
						// A null or empty keycode sets no text for this row.
						if(buttonInfoList.get(position).getBtn_keycode()!=null && buttonInfoList.get(position).getBtn_keycode().length()>0){
							String keyCodeString = String.format("%02x", Integer.parseInt(buttonInfoList.get(position).getBtn_keycode()));
							String keyCode=KeyCode.getKeyCode("0x"+keyCodeString);
							if(key_extra!=null && key_extra.length()>0){
								if(keyCode!=null && keyCode.length()>0){
									holder.key_setting_frag_txt.setText(key_extra+"_"+keyCode);
								}else{
									holder.key_setting_frag_txt.setText(key_extra);
								}
							}else{
								holder.key_setting_frag_txt.setText(keyCode);
							}
						}
					}
				}else{
					// btn is null, empty or anything but "0", so the row shows its button's
					// default label chosen by position.
					if(position==0){
						holder.key_setting_frag_txt.setText(getResources().getString(R.string.btn1_txt));
					}else if(position==1){
						holder.key_setting_frag_txt.setText(getResources().getString(R.string.btn2_txt));
					}else if(position==2){
						holder.key_setting_frag_txt.setText(getResources().getString(R.string.btn3_txt));
					}else if(position==3){
						holder.key_setting_frag_txt.setText(getResources().getString(R.string.btn4_txt));
					}else if(position==4){
						holder.key_setting_frag_txt.setText(getResources().getString(R.string.btn8_txt));
					}else if(position==5){
						holder.key_setting_frag_txt.setText(getResources().getString(R.string.btn9_txt));
					}
				}
			}

			return convertView;
		}
		
		/**
		 * Cached child views of one row, stored in the row's tag by getView.
		 */
		class ViewHolder{
			TextView key_setting_frag_txt;
			ImageView key_setting_frag_num;
			ImageView key_setting_frag_bottom;
			RelativeLayout key_setting_frag_rl;
		}
	}
	
	/**
	 * Same rendering as KeySettingOneAdapter for list two, with five rows whose default labels are
	 * the btn5, btn6, btn7, btn10 and btn11 strings.
	 */
	class KeySettingTwoAdapter extends BaseAdapter{
		
		private Context context;
		private int []keyPub;
		private ArrayList<ButtonInfo> buttonInfoList;
		
	
		public KeySettingTwoAdapter(Context context, int []keyOne, ArrayList<ButtonInfo> buttonInfoList2) {
			super();
			this.context = context;
			// keyPub is null at this point, so the given icon array is always the one stored.
			if(keyPub!=null && keyPub.length>0){
				keyPub=null;
			}else{
				this.keyPub = keyOne;
			}
			this.buttonInfoList=buttonInfoList2;
		}

		@Override
		public int getCount() {
			// Five rows, one for each icon passed in from init.
			return keyPub.length;
		}

		@Override
		public Object getItem(int position) {
			return keyPub[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup viewGroup) {
			ViewHolder holder;
			if(convertView==null){
				convertView = LayoutInflater.from(context).inflate(R.layout.key_setting_frag_layout, null);
				holder = new ViewHolder();
				holder.key_setting_frag_txt = (TextView) convertView.findViewById(R.id.key_setting_frag_txt);
				holder.key_setting_frag_num = (ImageView) convertView.findViewById(R.id.key_setting_frag_num);
				holder.key_setting_frag_bottom = (ImageView) convertView.findViewById(R.id.key_setting_frag_bottom);
				holder.key_setting_frag_rl = (RelativeLayout) convertView.findViewById(R.id.key_setting_frag_rl);
				convertView.setTag(holder);
			}else{
				holder=(ViewHolder) convertView.getTag();
			}
			GradientDrawable myGrad1 = (GradientDrawable)holder.key_setting_frag_rl.getBackground();
			myGrad1.setColor(getResources().getColor(R.color.milestone_txt_pub_color));
			if(keyPub!=null && keyPub.length>0){
				holder.key_setting_frag_num.setBackgroundResource(keyPub[position]);
			}
			
			// Same label rules as list one's getView; only the default label strings differ.
			if(buttonInfoList!=null && buttonInfoList.size()>0){
				if(buttonInfoList.get(position).getBtn()!=null && buttonInfoList.get(position).getBtn().length()>0
						&& buttonInfoList.get(position).getBtn().equals("0")){
					if(buttonInfoList.get(position).getBtn_extra()!=null && buttonInfoList.get(position).getBtn_extra().length()>0
							&& buttonInfoList.get(position).getBtn_extra().equals("0")){
						if(buttonInfoList.get(position).getBtn_keycode()!=null && buttonInfoList.get(position).getBtn_keycode().length()>0
								&& buttonInfoList.get(position).getBtn_keycode().equals("0")){
							if(buttonInfoList.get(position).getBtn_marco_id()!=null && buttonInfoList.get(position).getBtn_marco_id().length()>0
									&& !buttonInfoList.get(position).getBtn_marco_id().equals("null")){
								if(macro_set_detail!=null && macro_set_detail.size()>0){
									for(int i=0;i<macro_set_detail.size();i++){
										if(macro_set_detail.get(i).getMacro_guid()!=null && macro_set_detail.get(i).getMacro_guid().length()>0
												&& macro_set_detail.get(i).getMacro_guid().equals(buttonInfoList.get(position).getBtn_marco_id())
												&& macro_set_detail.get(i).getMacro_name()!=null && macro_set_detail.get(i).getMacro_name().length()>0){
											holder.key_setting_frag_txt.setText(macro_set_detail.get(i).getMacro_name());
										}
									}
								}
							}else{
								// Default labels follow the order of addInfoNotifyTwo: positions 0
								// to 4 are buttons 5, 6, 7, 10 and 11.
								if(position==0){
									holder.key_setting_frag_txt.setText(getResources().getString(R.string.btn5_txt));
								}else if(position==1){
									holder.key_setting_frag_txt.setText(getResources().getString(R.string.btn6_txt));
								}else if(position==2){
									holder.key_setting_frag_txt.setText(getResources().getString(R.string.btn7_txt));
								}else if(position==3){
									holder.key_setting_frag_txt.setText(getResources().getString(R.string.btn10_txt));
								}else if(position==4){
									holder.key_setting_frag_txt.setText(getResources().getString(R.string.btn11_txt));
								}
							}
						}else{
							// Cleared so that a modifier left over from another row does not
							// appear; the label becomes the key name alone.
							key_extra="";
							// Same decimal-to-hex step as list one: "9" becomes "0x09" and "255"
							// becomes "0xff" before the KeyCode lookup.
							String keyCodeString = String.format("%02x", Integer.parseInt(buttonInfoList.get(position).getBtn_keycode()));
							String keyCode=KeyCode.getKeyCode("0x"+keyCodeString);
							if(key_extra!=null && key_extra.length()>0){
								if(keyCode!=null && keyCode.length()>0){
									holder.key_setting_frag_txt.setText(key_extra+"_"+keyCode);
								}else{
									holder.key_setting_frag_txt.setText(key_extra);
								}
							}else{
								holder.key_setting_frag_txt.setText(keyCode);
							}
						}
					}else{
						// getKeyExtra sets the shared modifier label, which is read straight after
						// for this row's text.
						getKeyExtra(buttonInfoList.get(position).getBtn_extra());
						if(buttonInfoList.get(position).getBtn_keycode()!=null && buttonInfoList.get(position).getBtn_keycode().length()>0){
							String keyCodeString = String.format("%02x", Integer.parseInt(buttonInfoList.get(position).getBtn_keycode()));
							String keyCode=KeyCode.getKeyCode("0x"+keyCodeString);
							if(key_extra!=null && key_extra.length()>0){
								if(keyCode!=null && keyCode.length()>0){
									holder.key_setting_frag_txt.setText(key_extra+"_"+keyCode);
								}else{
									holder.key_setting_frag_txt.setText(key_extra);
								}
							}else{
								holder.key_setting_frag_txt.setText(keyCode);
							}
						}
					}
				}else{
					// btn is null, empty or not "0", so the position picks this row's default
					// label.
					if(position==0){
						holder.key_setting_frag_txt.setText(getResources().getString(R.string.btn5_txt));
					}else if(position==1){
						holder.key_setting_frag_txt.setText(getResources().getString(R.string.btn6_txt));
					}else if(position==2){
						holder.key_setting_frag_txt.setText(getResources().getString(R.string.btn7_txt));
					}else if(position==3){
						holder.key_setting_frag_txt.setText(getResources().getString(R.string.btn10_txt));
					}else if(position==4){
						holder.key_setting_frag_txt.setText(getResources().getString(R.string.btn11_txt));
					}
				}
			}
			
			return convertView;
		}
		
		/**
		 * Cached child views of one row, stored in the row's tag by getView.
		 */
		class ViewHolder{
			TextView key_setting_frag_txt;
			ImageView key_setting_frag_num;
			ImageView key_setting_frag_bottom;
			RelativeLayout key_setting_frag_rl;
		}
	}
}
