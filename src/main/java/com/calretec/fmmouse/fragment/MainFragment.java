/*
 * Shows and edits the mouse settings of one stored profile: four DPI slots, each with an on/off
 * toggle and a value picker, one active slot, speed and sensitivity pickers, a vertical scroll
 * mode and a report rate. getSharedPreData parses the JSON kept under the "loginOkInfo"
 * preference, and getData copies the entry whose profile_id equals conf_file_num + 1 into the
 * views. Picker listeners and slot taps only record choices in static fields. saveMainFragmentInfo
 * reloads the JSON, saveInfo and addMainInfo write the toggles and recorded choices into the
 * matching or a new entry, and saveSharePreferences stores the whole object again. Views, context
 * and choices are static, so init must have run on a created instance before getData or a save is
 * called.
 */
package com.calretec.fmmouse.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.google.gson.Gson;
import com.calretec.fmmouse.R;
import com.calretec.fmmouse.db.LoginOkInfo;
import com.calretec.fmmouse.db.MainInfo;
import com.calretec.fmmouse.utils.MyJSON;
import com.calretec.fmmouse.view.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the click listener of the four slot layouts in init, so that onClick can
 * turn a tapped slot into the active one.
 */
public class MainFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * Static so that the static load and save methods can reach them; they refer to the views
	 * found by the instance whose init ran last. The two move toggles form a pair that initData
	 * keeps opposite after any change.
	 */
	private static ToggleButton dpi_sensitivity_title_detail_2_tog, dpi_move_title_2_tog,
			dpi_move_title_1_tog, main_setting_1_tog, main_setting_2_tog, main_setting_3_tog, main_setting_4_tog;
	
	/**
	 * The layout inflated in onCreateView; init looks every view up in it, so init has to run
	 * after onCreateView.
	 */
	private View mView;
	/**
	 * Set in onActivityCreated and used by the static methods for preferences and colour
	 * resources, so none of them can run before that.
	 */
	private static Context context;
	private static RelativeLayout main_setting_1, main_setting_2,main_setting_3, main_setting_4;
	
	/**
	 * The profile data parsed from preferences. saveInfo edits it in place and
	 * saveSharePreferences writes it back as a whole.
	 */
	public static LoginOkInfo loginOkInfo;
	/**
	 * The profile list taken from loginOkInfo in getData; only getData reads it.
	 */
	private static ArrayList<MainInfo> mainInfo;
	
	/**
	 * The DPI pickers save their chosen text, which is the DPI value itself, while the other
	 * pickers save the position of the chosen text in their list.
	 */
	private static PickerView main_setting_1_picker, main_setting_2_picker, 
			main_setting_3_picker, main_setting_4_picker, 
			dpi_speed_title_detail_1_picker, dpi_sensitivity_title_detail_1_picker,
			dpi_sensitivity_title_detail_3_picker_x, dpi_sensitivity_title_detail_4_picker_Y,
			dpi_move_title_1_picker, dpi_return_rate_title_1_picker;
	/**
	 * Filled with "1" to "11" but given no select listener, so its choice is neither recorded nor
	 * saved.
	 */
	private PickerView dpi_wind_speed_title_1_picker;
	/**
	 * Backing lists built by savePickerData; the lists ending in New are rebuilt on each call to
	 * the index helpers and serve only their search.
	 */
	private static List<String> pubData1, pubData2, pubData3, pubData4, speedData1, speedData2, speedData3, speedData4, moveData1, moveData2,
			rateData1,speedData1New, pubData1New, moveData1New, rateData1New;
	
	/**
	 * Whether each DPI slot was stored as switched on, as set by getData when dpi_1c to dpi_4c are
	 * present; onClick restores the non-active toggles from these. getData does not reset them, so
	 * a profile without those fields keeps the values of the previous load.
	 */
	private static boolean selectDpi1 = false, selectDpi2 = false, selectDpi3 = false, selectDpi4 = false;
	/**
	 * The last text chosen on each picker since getData showed the stored profile. Empty means
	 * the user has not picked, and the save code then leaves that stored field unchanged.
	 */
	private static String dpi_move_title_1_picker_txt = "",
			main_setting_1_picker_txt = "", main_setting_2_picker_txt = "", 
			main_setting_3_picker_txt = "", main_setting_4_picker_txt = "", 
			dpi_return_rate_title_1_picker_txt = "", dpi_speed_title_detail_1_picker_txt = "",
			dpi_sensitivity_title_detail_3_picker_txt = "", dpi_sensitivity_title_detail_1_picker_txt = "",
			dpi_sensitivity_title_detail_4_picker_Y_txt = "";
	/**
	 * Zero-based number of the current profile, read from preferences. Entries are matched by
	 * profile_id equal to conf_file_num + 1, so 0 selects the entry with profile_id "1". This
	 * class reads it but never writes it.
	 */
	private static int conf_file_num = 0;
	/**
	 * The raw JSON text last read from preferences.
	 */
	private static String strMsg = "";
	/**
	 * Records which slot the user made active by tapping since getData showed the stored profile.
	 * After onClick at most one is true, and saving writes it as dpi_active "0" to "3".
	 */
	private static boolean main_setting_1_Select = false;
	private static boolean main_setting_2_Select = false;
	private static boolean main_setting_3_Select = false;
	private static boolean main_setting_4_Select = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		mView = inflater.inflate(R.layout.main_setting_layout, container, false);
		
		return mView;
	}

	@Override
	@SuppressLint("NewApi")
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		context = getActivity();
		
		init();
		initData();
	}
	

	@Override
	public void onResume() {
		super.onResume();
		
		getData();
		
	}

	/**
	 * Makes the two vertical scroll toggles mutually exclusive. A CompoundButton holds a single
	 * OnCheckedChangeListener, so these replace the ones init set. The chain of calls stops
	 * because setChecked notifies only when the state changes: checking toggle 1 unchecks toggle
	 * 2, whose listener then sets toggle 1 checked, which it already is.
	 */
	private void initData() {
		dpi_move_title_1_tog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {  
            
            @Override  
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {   
               // 使用ToggleButton的isChecked属性是否被选中来确定哪个被选中  
                if (dpi_move_title_1_tog.isChecked()){  
                	dpi_move_title_2_tog.setChecked(false);  
                }
                else
                {
                	dpi_move_title_2_tog.setChecked(true); 
                }
            } 
        });
		
		dpi_move_title_2_tog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {  
            
            @Override  
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {   
               // 使用ToggleButton的isChecked属性是否被选中来确定哪个被选中  
                if (dpi_move_title_2_tog.isChecked()){  
                	dpi_move_title_1_tog.setChecked(false);  
                }
                else
                {
                	dpi_move_title_1_tog.setChecked(true); 
                }
            } 
        });
		
	}
	
	private static void getSharedPreData()
	{
		// Reads the private "loginOkInfo" preferences file; the JSON defaults to an empty string
		// and the profile number to 0.
		SharedPreferences sharedPreferences = context.getSharedPreferences("loginOkInfo",Context.MODE_PRIVATE);
		strMsg = sharedPreferences.getString("loginOkInfo", "");
		conf_file_num = sharedPreferences.getInt("conf_file_num", 0);
		
		// An empty string leaves loginOkInfo as it was rather than clearing it, so a previous
		// parse stays in use.
		if(strMsg != null && strMsg.length() > 0)
		{
			loginOkInfo = MyJSON.getLoginOkDataMess(strMsg);
		}
	}
	
	/**
	 * Pushes the stored entry of the current profile into the views. If no entry matches, the
	 * views keep their current state. Numeric fields go through Integer.parseInt, so a non-numeric
	 * value other than the literal text "null" throws NumberFormatException.
	 */
	private static void getData()
	{
		getSharedPreData();
		// Clearing all picks and slot selections means that a save right after this load rewrites
		// only the toggle states, and later saves change only what the user touches afterwards.
		main_setting_1_picker_txt = main_setting_2_picker_txt = main_setting_3_picker_txt = main_setting_4_picker_txt = "";
		dpi_move_title_1_picker_txt = dpi_return_rate_title_1_picker_txt = dpi_speed_title_detail_1_picker_txt = "";
		dpi_sensitivity_title_detail_3_picker_txt = dpi_sensitivity_title_detail_1_picker_txt = dpi_sensitivity_title_detail_4_picker_Y_txt = "";
		main_setting_1_Select = main_setting_2_Select = main_setting_3_Select = main_setting_4_Select = false;
		
		// Nothing is shown unless the parsed data holds a non-empty profile list.
		if(loginOkInfo != null && loginOkInfo.getData() != null && 
				loginOkInfo.getData().getMain() != null && loginOkInfo.getData().getMain().size() > 0)
		{
			mainInfo = loginOkInfo.getData().getMain();
			
			if(mainInfo != null && mainInfo.size() > 0)
			{
				for(int i = 0; i < mainInfo.size(); i++)
				{
					// Entries without a profile_id are skipped. Every entry whose id matches is
					// applied in list order, so for fields both set, a later duplicate wins.
					if(mainInfo.get(i) != null && mainInfo.get(i).getProfile_id() != null && mainInfo.get(i).getProfile_id().length() > 0)
					{
						if(Integer.parseInt(mainInfo.get(i).getProfile_id()) == conf_file_num + 1)
						{
							// report_rate holds a position in the rate list "125", "250", "500",
							// "1000", not the rate itself: "2" selects 500. The literal text
							// "null" is treated like a missing value here and in the checks below.
							if(mainInfo.get(i).getReport_rate() != null && mainInfo.get(i).getReport_rate().length() > 0 &&
									!mainInfo.get(i).getReport_rate().equals("null"))
							{
								dpi_return_rate_title_1_picker.setSelected(Integer.parseInt(mainInfo.get(i).getReport_rate()));
							}
							// doubleClick, like sense, sensitivity_x and sensitivity_y, is a
							// position in "-5" to "5": "5" selects "0" and "0" selects "-5".
							if(mainInfo.get(i).getDoubleClick() != null && mainInfo.get(i).getDoubleClick().length() > 0 &&
									!mainInfo.get(i).getDoubleClick().equals("null"))
							{
								dpi_speed_title_detail_1_picker.setSelected(Integer.parseInt(mainInfo.get(i).getDoubleClick()));
							}
							if(mainInfo.get(i).getSense() != null && mainInfo.get(i).getSense().length() > 0 &&
									!mainInfo.get(i).getSense().equals("null"))
							{
								dpi_sensitivity_title_detail_1_picker.setSelected(Integer.parseInt(mainInfo.get(i).getSense()));
							}
							// "0" checks toggle 1 and restores the scroll speed; any other
							// non-empty value checks toggle 2 and leaves the speed picker where it
							// is.
							if(mainInfo.get(i).getVertical_scroll_page() != null && mainInfo.get(i).getVertical_scroll_page().length() > 0)
							{
								if(mainInfo.get(i).getVertical_scroll_page().equals("0"))
								{
									dpi_move_title_2_tog.setChecked(false);
									dpi_move_title_1_tog.setChecked(true);
									if(mainInfo.get(i).getVertical_scroll_speed() != null && mainInfo.get(i).getVertical_scroll_speed().length() > 0
																		&& !mainInfo.get(i).getVertical_scroll_speed().equals("null"))
									{
										// The scroll speed is a position in "1" to "11", so "4"
										// selects "5".
										int speedId = Integer.parseInt(mainInfo.get(i).getVertical_scroll_speed());
										dpi_move_title_1_picker.setSelected(speedId);
									}
								}
								else
								{
									dpi_move_title_2_tog.setChecked(true);
									dpi_move_title_1_tog.setChecked(false);
								}
							}
							// Only "1" turns the separate X/Y sensitivity on and enables its two
							// pickers; other values leave the toggle and pickers as they were.
							if(mainInfo.get(i).getSensitivity() != null && mainInfo.get(i).getSensitivity().length() > 0)
							{
								if(mainInfo.get(i).getSensitivity().equals("1"))
								{
									dpi_sensitivity_title_detail_2_tog.setChecked(true);
									dpi_sensitivity_title_detail_3_picker_x.setEnabled(true);
									dpi_sensitivity_title_detail_4_picker_Y.setEnabled(true);
								}
							}
							// X and Y positions are restored even when the X/Y toggle stays off.
							if(mainInfo.get(i).getSensitivity_x() != null && mainInfo.get(i).getSensitivity_x().length() > 0 && 
									!mainInfo.get(i).getSensitivity_x().equals("null"))
							{
								dpi_sensitivity_title_detail_3_picker_x.setSelected(Integer.parseInt(mainInfo.get(i).getSensitivity_x()));
							}
							if(mainInfo.get(i).getSensitivity_y() != null && mainInfo.get(i).getSensitivity_y().length() > 0 && 
									!mainInfo.get(i).getSensitivity_y().equals("null"))
							{
								dpi_sensitivity_title_detail_4_picker_Y.setSelected(Integer.parseInt(mainInfo.get(i).getSensitivity_y()));
							}
							// dpi_1c "1" switches slot 1 on and makes its picker clickable,
							// provided dpi_1 is non-empty; any other non-empty value switches it
							// off. dpi_1 holds the DPI itself and is rounded down to a hundred
							// before the lookup: "1650" becomes 1600, which dpiIndex finds at
							// position 14.
							if(mainInfo.get(i).getDpi_1c() != null && mainInfo.get(i).getDpi_1c().length() > 0)
							{
								if(mainInfo.get(i).getDpi_1c().equals("1"))
								{
									if(mainInfo.get(i).getDpi_1() != null && mainInfo.get(i).getDpi_1().length() > 0)
									{
										selectDpi1 = true;
										main_setting_1_tog.setChecked(true);
										main_setting_1_picker.setClickable(true);
										// A value below 100 gives 0 here and leaves the picker on
										// its current position.
										if(!mainInfo.get(i).getDpi_1().equals("null") && (Integer.parseInt(mainInfo.get(i).getDpi_1())/100) > 0)
										{
											if(mainInfo.get(i).getSensitivity_y() != null && mainInfo.get(i).getSensitivity_y().length() > 0)
											{
												if(!mainInfo.get(i).getDpi_1().equals("null"))
												{
													main_setting_1_picker.setSelected(dpiIndex((Integer.parseInt(mainInfo.get(i).getDpi_1())/100*100) + ""));
												}
											}
											else
											{
												if(!mainInfo.get(i).getDpi_1().equals("null") && (Integer.parseInt(mainInfo.get(i).getDpi_1())/10) > 0)
												{
													main_setting_1_picker.setSelected(dpiIndex((Integer.parseInt(mainInfo.get(i).getDpi_1())/100*100) + ""));
												}
											}
										}
									}
								}
								else
								{
									selectDpi1 = false;
									main_setting_1_tog.setChecked(false);
									main_setting_1_picker.setClickable(false);
								}
							}
							// Slot 2 follows the same rules as slot 1; a value below 100 leaves
							// its picker unchanged.
							if(mainInfo.get(i).getDpi_2c() != null && mainInfo.get(i).getDpi_2c().length() > 0)
							{
								if(mainInfo.get(i).getDpi_2c().equals("1"))
								{
									if(mainInfo.get(i).getDpi_2() != null && mainInfo.get(i).getDpi_2().length() > 0)
									{
										selectDpi2 = true;
										main_setting_2_tog.setChecked(true);
										main_setting_2_picker.setClickable(true);
										if(!mainInfo.get(i).getDpi_2().equals("null"))
										{
											if(Integer.parseInt(mainInfo.get(i).getDpi_2())/100 > 0 && !mainInfo.get(i).getDpi_2().equals("null"))
											{
												main_setting_2_picker.setSelected(dpiIndex((Integer.parseInt(mainInfo.get(i).getDpi_2())/100*100) + ""));
											}
										}
										else if(!mainInfo.get(i).getDpi_2().equals("null") && (Integer.parseInt(mainInfo.get(i).getDpi_2()))/10 > 0)
										{
											main_setting_2_picker.setSelected(dpiIndex(((Integer.parseInt(mainInfo.get(i).getDpi_2())/100)*100) + ""));
										}
									}
								}
								else
								{
									selectDpi2 = false;
									main_setting_2_tog.setChecked(false);
									main_setting_2_picker.setClickable(false);
								}
							}
							// Slot 3 follows the rules of slot 1 except for values from 10 to 99.
							if(mainInfo.get(i).getDpi_3c() != null && mainInfo.get(i).getDpi_3c().length() > 0)
							{
								if(mainInfo.get(i).getDpi_3c().equals("1"))
								{
									if(mainInfo.get(i).getDpi_3() != null && mainInfo.get(i).getDpi_3().length() > 0)
									{
										selectDpi3 = true;
										main_setting_3_tog.setChecked(true);
										main_setting_3_picker.setClickable(true);
										if(!mainInfo.get(i).getDpi_3().equals("null"))
										{
											if(!mainInfo.get(i).getDpi_3().equals("null"))
											{
												if(Integer.parseInt(mainInfo.get(i).getDpi_3())/100 > 0)
												{
													main_setting_3_picker.setSelected(dpiIndex((Integer.parseInt(mainInfo.get(i).getDpi_3())/100*100) + ""));
												}
												else if(!mainInfo.get(i).getDpi_3().equals("null") && (Integer.parseInt(mainInfo.get(i).getDpi_3()))/10 > 0)
												{
													main_setting_3_picker.setSelected(dpiIndex(((Integer.parseInt(mainInfo.get(i).getDpi_3())/100)*100) + ""));
												}
											}
										}
									}
								}
								else
								{
									selectDpi3 = false;
									main_setting_3_tog.setChecked(false);
									main_setting_3_picker.setClickable(false);
								}
							}
							// Slot 4 follows the rules of slot 3, including the move to position 0
							// for values from 10 to 99.
							if(mainInfo.get(i).getDpi_4c() != null && mainInfo.get(i).getDpi_4c().length() > 0)
							{
								if(mainInfo.get(i).getDpi_4c().equals("1"))
								{
									if(mainInfo.get(i).getDpi_4() != null && mainInfo.get(i).getDpi_4().length() > 0)
									{
										selectDpi4 = true;
										main_setting_4_tog.setChecked(true);
										main_setting_4_picker.setClickable(true);
										if(!mainInfo.get(i).getDpi_4().equals("null"))
										{
											if(Integer.parseInt(mainInfo.get(i).getDpi_4())/100 > 0)
											{
												if(!mainInfo.get(i).getDpi_4().equals("null"))
												{
													main_setting_4_picker.setSelected(dpiIndex((Integer.parseInt(mainInfo.get(i).getDpi_4())/100*100) + ""));
												}
											}
											else if(!mainInfo.get(i).getDpi_4().equals("null") && (Integer.parseInt(mainInfo.get(i).getDpi_4()))/10 > 0)
											{
												main_setting_4_picker.setSelected(dpiIndex(((Integer.parseInt(mainInfo.get(i).getDpi_4())/100)*100) + ""));
											}
										}
									}
								}
								else
								{
									selectDpi4 = false;
									main_setting_4_tog.setChecked(false);
									main_setting_4_picker.setClickable(false);
								}
							}
							if(mainInfo.get(i).getDpi_active() != null && mainInfo.get(i).getDpi_active().length() > 0)
							{
								// dpi_active "0" to "3" names active slot 1 to 4. That slot is
								// highlighted and its toggle is forced on and disabled, so the
								// active slot cannot be switched off, and the others lose the
								// highlight and are enabled. Any other value only enables all four.
								main_setting_1_tog.setEnabled(true);
								main_setting_2_tog.setEnabled(true);
								main_setting_3_tog.setEnabled(true);
								main_setting_4_tog.setEnabled(true);
								if(mainInfo.get(i).getDpi_active().equals("0"))
								{
									main_setting_1.setBackgroundColor(context.getResources().getColor(R.color.blue_background));
									main_setting_1_tog.setChecked(true);
									main_setting_1_tog.setEnabled(false);
									main_setting_2.setBackgroundColor(Color.TRANSPARENT);
									main_setting_3.setBackgroundColor(Color.TRANSPARENT);
									main_setting_4.setBackgroundColor(Color.TRANSPARENT);
								}
								else if(mainInfo.get(i).getDpi_active().equals("1"))
								{
									main_setting_2.setBackgroundColor(context.getResources().getColor(R.color.blue_background));
									main_setting_2_tog.setChecked(true);
									main_setting_2_tog.setEnabled(false);
									main_setting_1.setBackgroundColor(Color.TRANSPARENT);
									main_setting_3.setBackgroundColor(Color.TRANSPARENT);
									main_setting_4.setBackgroundColor(Color.TRANSPARENT);
								}
								else if(mainInfo.get(i).getDpi_active().equals("2"))
								{
									main_setting_3.setBackgroundColor(context.getResources().getColor(R.color.blue_background));
									main_setting_3_tog.setChecked(true);
									main_setting_3_tog.setEnabled(false);
									main_setting_2.setBackgroundColor(Color.TRANSPARENT);
									main_setting_1.setBackgroundColor(Color.TRANSPARENT);
									main_setting_4.setBackgroundColor(Color.TRANSPARENT);
								}
								else if(mainInfo.get(i).getDpi_active().equals("3"))
								{
									main_setting_4.setBackgroundColor(context.getResources().getColor(R.color.blue_background));
									main_setting_4_tog.setChecked(true);
									main_setting_4_tog.setEnabled(false);
									main_setting_2.setBackgroundColor(Color.TRANSPARENT);
									main_setting_3.setBackgroundColor(Color.TRANSPARENT);
									main_setting_1.setBackgroundColor(Color.TRANSPARENT);
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Returns the position of value in the DPI list "200" to "8200" in steps of 100, which has 81
	 * entries. Matching is by substring: the first entry that contains value wins, and no match
	 * gives 0. For values taken from the list the result is exact, since no earlier entry contains
	 * a later one: "1600" gives 14 and "8200" gives 80, because (8200 - 200) / 100 = 80. Each call
	 * rebuilds pubData1New.
	 */
	public static int dpiIndex(String value)
    {
        final int COUNT = 80;
        pubData1New = new ArrayList<String>();
        for(int i = 200; i <= COUNT*100 + 200; i+=100)
        {
        	pubData1New.add("" + i);
        }

        for(int i = 0;i < pubData1New.size() ;i++){
            String tem = pubData1New.get(i);
            int index=tem.indexOf(value);//包含值就记录位置
            if(index!=-1){//找到位置
                return i;
            }
        }
        return 0;
    }
	
	/**
	 * Returns the position of the entry equal to value, in the list "-5" to "5" (11 entries), or
	 * 0, so that "2" is not taken for "-2". For example, "-5" gives 0, "-3" gives 2 and "0" gives
	 * 5. It mirrors the speed and sensitivity picker data.
	 */
	public static int speedIndex(String value)
    {
        speedData1New = new ArrayList<String>();
        for(int i = -5; i <= 5; i++)
        {
        	speedData1New.add("" + i);
        }
        for(int i = 0;i < speedData1New.size() ;i++){
            String tem = speedData1New.get(i);
            if(tem.equals(value)){//找到位置
                return i;
            }
        }
        return 0;
    }


    /**
     * Returns the position of value in "1" to "11" with the same substring search. For list texts
     * the result is exact because each earlier entry is shorter or different, so "10" gives 9 and
     * "11" gives 10. The save code stores this position as the scroll speed, and getData feeds it
     * back to setSelected.
     */
    public static int moveIndex(String value)
    {
        final int COUNT = 10;
        moveData1New = new ArrayList<String>();
        for(int i = 1; i <= COUNT+1; i++)
        {
        	moveData1New.add("" + i);
        }
        for(int i = 0;i < moveData1New.size() ;i++){
            String tem = moveData1New.get(i);
            int index=tem.indexOf(value);//包含值就记录位置
            if(index!=-1){//找到位置
                return i;
            }
        }
        return 0;
    }
    /**
     * Builds the rate list by doubling from 125 while the value stays at most 1000, giving "125",
     * "250", "500", "1000". It returns the position of the first entry containing value, or 0 on
     * no match; for example, "500" gives 2.
     */
    public static int rateIndex(String value)
    {
        rateData1New = new ArrayList<String>();
        for(int i = 125; i <= 1000; )
        {
        	rateData1New.add("" + i);
        	i = 2*i;
        }
        for(int i = 0;i < rateData1New.size() ;i++){
            String tem = rateData1New.get(i);
            int index=tem.indexOf(value);//包含值就记录位置
            if(index!=-1){//找到位置
                return i;
            }
        }
        return 0;
    }
	
	/**
	 * Looks up every view, fills the pickers and wires the slot layouts to onClick. The toggle
	 * listeners set here write back the state the toggle already has, so setChecked does not
	 * notify again. Slot 4 starts highlighted; getData moves the highlight when the stored profile
	 * names an active slot.
	 */
	private void init() {
		 main_setting_1_tog = (ToggleButton) mView.findViewById(R.id.main_setting_1_tog); 
		 main_setting_1_tog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {  
	            
	            @Override  
	            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {   
	               // 使用ToggleButton的isChecked属性是否被选中来确定哪个被选中  
	                if (main_setting_1_tog.isChecked()){  
	                	main_setting_1_tog.setChecked(true);  
	                }
	                else
	                {
	                	main_setting_1_tog.setChecked(false);
	                }
	            } 
	        });
		 
		 main_setting_2_tog = (ToggleButton) mView.findViewById(R.id.main_setting_2_tog);
		 main_setting_2_tog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {  
	            
	            @Override  
	            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {   
	               // 使用ToggleButton的isChecked属性是否被选中来确定哪个被选中  
	                if (main_setting_2_tog.isChecked()){  
	                	main_setting_2_tog.setChecked(true);  
	                }
	                else
	                {
	                	main_setting_2_tog.setChecked(false);
	                }
	            } 
	        });
		 
		 main_setting_3_tog = (ToggleButton) mView.findViewById(R.id.main_setting_3_tog);
		 main_setting_3_tog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {  
	            
	            @Override  
	            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {   
	               // 使用ToggleButton的isChecked属性是否被选中来确定哪个被选中  
	                if (main_setting_3_tog.isChecked()){  
	                	main_setting_3_tog.setChecked(true);  
	                }
	                else
	                {
	                	main_setting_3_tog.setChecked(false); 
	                }
	            } 
	        });
		 
		 main_setting_4_tog = (ToggleButton) mView.findViewById(R.id.main_setting_4_tog);
		 main_setting_4_tog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {  
	            
	            @Override  
	            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {   
	               // 使用ToggleButton的isChecked属性是否被选中来确定哪个被选中  
	                if (main_setting_4_tog.isChecked()){  
	                	main_setting_4_tog.setChecked(true);  
	                }
	                else
	                {
	                	main_setting_4_tog.setChecked(false); 
	                }
	            } 
	        });
		 
		 dpi_sensitivity_title_detail_2_tog = (ToggleButton) mView.findViewById(R.id.dpi_sensitivity_title_detail_2_tog);
		 dpi_sensitivity_title_detail_2_tog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {  
	            
	            @Override  
	            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {   
	               // 使用ToggleButton的isChecked属性是否被选中来确定哪个被选中  
					if (dpi_sensitivity_title_detail_2_tog.isChecked()){  
	                	dpi_sensitivity_title_detail_2_tog.setChecked(true);  
	                }
	                else
	                {
	                	dpi_sensitivity_title_detail_2_tog.setChecked(false); 
	                 
	                }
	            } 
	        });
		 
		dpi_move_title_2_tog = (ToggleButton) mView.findViewById(R.id.dpi_move_title_2_tog); 
		dpi_move_title_2_tog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {  
	            
	            @Override  
	            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {   
	               // 使用ToggleButton的isChecked属性是否被选中来确定哪个被选中  
	                if (dpi_move_title_2_tog.isChecked()){  
	                	dpi_move_title_2_tog.setChecked(true);  
	                }
	                else
	                {
	                	dpi_move_title_2_tog.setChecked(false); 
	                }
	            } 
	        });
		dpi_move_title_1_tog = (ToggleButton) mView.findViewById(R.id.dpi_move_title_1_tog);
		dpi_move_title_1_tog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {  
	            
	            @Override  
	            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {   
	               // 使用ToggleButton的isChecked属性是否被选中来确定哪个被选中  
	                if (dpi_move_title_1_tog.isChecked()){  
	                	dpi_move_title_1_tog.setChecked(true);
	                	
	                }
	                else
	                {
	                	dpi_move_title_1_tog.setChecked(false);

	                }
	            } 
	        });
		 
		main_setting_1_picker = (PickerView) mView.findViewById(R.id.main_setting_1_picker);
		main_setting_2_picker = (PickerView) mView.findViewById(R.id.main_setting_2_picker);
		main_setting_3_picker = (PickerView) mView.findViewById(R.id.main_setting_3_picker);
		main_setting_4_picker = (PickerView) mView.findViewById(R.id.main_setting_4_picker);
		dpi_speed_title_detail_1_picker = (PickerView) mView.findViewById(R.id.dpi_speed_title_detail_1_picker);
		dpi_sensitivity_title_detail_1_picker = (PickerView) mView.findViewById(R.id.dpi_sensitivity_title_detail_1_picker);
		dpi_sensitivity_title_detail_3_picker_x = (PickerView) mView.findViewById(R.id.dpi_sensitivity_title_detail_3_picker_x);
		dpi_sensitivity_title_detail_4_picker_Y = (PickerView) mView.findViewById(R.id.dpi_sensitivity_title_detail_4_picker_Y);
		dpi_move_title_1_picker = (PickerView) mView.findViewById(R.id.dpi_move_title_1_picker);
		dpi_wind_speed_title_1_picker = (PickerView) mView.findViewById(R.id.dpi_wind_speed_title_1_picker);
		dpi_return_rate_title_1_picker = (PickerView) mView.findViewById(R.id.dpi_return_rate_title_1_picker);
		
		// The pickers need their lists before getData calls setSelected on them, so this runs
		// here, ahead of any load.
		savePickerData();
		
		// The slot layouts are the tap targets that make a slot active.
		main_setting_1 = (RelativeLayout) mView.findViewById(R.id.main_setting_1);
		main_setting_1.setOnClickListener(this);
		main_setting_2 = (RelativeLayout) mView.findViewById(R.id.main_setting_2);
		main_setting_2.setOnClickListener(this);
		main_setting_3 = (RelativeLayout) mView.findViewById(R.id.main_setting_3);
		main_setting_3.setOnClickListener(this);
		main_setting_4 = (RelativeLayout) mView.findViewById(R.id.main_setting_4);
		main_setting_4.setBackgroundColor(context.getResources().getColor(R.color.blue_background));
		main_setting_4.setOnClickListener(this);
	}

	
    /**
     * Gives each picker its list and a listener that records the chosen text for the save code.
     * The four DPI pickers also get defaults of 1600, 3200, 6400 and 8200, which are positions 14,
     * 30, 62 and 80. update calls this again, which resets those defaults before getData restores
     * the stored values.
     */
    private void savePickerData()
    {
    	final int COUNT = 80;
    	
    	pubData1 = new ArrayList<String>();
    	
        //设置数据
        for(int i = 200; i <= COUNT*100 + 200; i+=100)
        {
        	pubData1.add("" + i);
        }
        main_setting_1_picker.setData(pubData1);
        main_setting_1_picker.setSelected(dpiIndex("1600"));
        main_setting_1_picker.setOnSelectListener(new PickerView.onSelectListener() {
			
			@Override
			public void onSelect(String text) {
				main_setting_1_picker_txt = text;
			}
		});
        
        pubData2 = new ArrayList<String>();
        
        for(int i = 200; i <= COUNT*100 + 200; i+=100)
        {
        	pubData2.add("" + i);
        }
        main_setting_2_picker.setData(pubData2);
        main_setting_2_picker.setSelected(dpiIndex("3200"));
        main_setting_2_picker.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
            	main_setting_2_picker_txt = text;
            }
        });
        
        pubData3 = new ArrayList<String>();
        for(int i = 200; i <= COUNT*100 + 200; i+=100)
        {
        	pubData3.add("" + i);
        }
        main_setting_3_picker.setData(pubData3);
        main_setting_3_picker.setSelected(dpiIndex("6400"));
        main_setting_3_picker.setOnSelectListener(new PickerView.onSelectListener() {
			
			@Override
			public void onSelect(String text) {
				main_setting_3_picker_txt = text;
			}
		});
        
        pubData4 = new ArrayList<String>();
        for(int i = 200; i <= COUNT*100 + 200; i+=100)
        {
        	pubData4.add("" + i);
        }
        main_setting_4_picker.setData(pubData4);
        main_setting_4_picker.setSelected(dpiIndex("8200"));
        main_setting_4_picker.setOnSelectListener(new PickerView.onSelectListener() {
			
			@Override
			public void onSelect(String text) {
				main_setting_4_picker_txt = text;
			}
		});

        // The speed and sensitivity pickers share the range "-5" to "5" that speedIndex searches;
        // they get no default selection here.
        speedData1 = new ArrayList<String>();
        for(int i = -5; i <= 5; i++)
        {
        	speedData1.add("" + i);
        }
        dpi_speed_title_detail_1_picker.setData(speedData1);
        dpi_speed_title_detail_1_picker.setOnSelectListener(new PickerView.onSelectListener() {

			@Override
			public void onSelect(String text) {
				dpi_speed_title_detail_1_picker_txt = text;
			}
		});
        
        speedData2 = new ArrayList<String>();

        for(int i = -5; i <= 5; i++)
        {
        	speedData2.add("" + i);
        }
        dpi_sensitivity_title_detail_3_picker_x.setData(speedData2);
        dpi_sensitivity_title_detail_3_picker_x.setOnSelectListener(new PickerView.onSelectListener() {

			@Override
			public void onSelect(String text) {
				dpi_sensitivity_title_detail_3_picker_txt = text;
			}
		});
        
        speedData3 = new ArrayList<String>();

        for(int i = -5; i <= 5; i++)
        {
        	speedData3.add("" + i);
        }
        dpi_sensitivity_title_detail_1_picker.setData(speedData3);
        dpi_sensitivity_title_detail_1_picker.setOnSelectListener(new PickerView.onSelectListener() {

			@Override
			public void onSelect(String text) {
				dpi_sensitivity_title_detail_1_picker_txt = text;
			}
		});
        
        speedData4 = new ArrayList<String>();
        for(int i = -5; i <= 5; i++)
        {
        	speedData4.add("" + i);
        }
        dpi_sensitivity_title_detail_4_picker_Y.setData(speedData4);
        dpi_sensitivity_title_detail_4_picker_Y.setOnSelectListener(new PickerView.onSelectListener() {

			@Override
			public void onSelect(String text) {
				dpi_sensitivity_title_detail_4_picker_Y_txt = text;
			}
		});
        
        // Eleven entries, the same list that moveIndex searches.
        moveData1 = new ArrayList<String>();

        for(int i = 1; i <= 11; i++)
        {
        	moveData1.add("" + i);
        }
        dpi_move_title_1_picker.setData(moveData1);
        dpi_move_title_1_picker.setOnSelectListener(new PickerView.onSelectListener() {

			@Override
			public void onSelect(String text) {
				dpi_move_title_1_picker_txt = text;
			}
		});
        
        moveData2 = new ArrayList<String>();
        for(int i = 1; i <= 11; i++)
        {
        	moveData2.add("" + i);
        }
        dpi_wind_speed_title_1_picker.setData(moveData2);
        
        rateData1 = new ArrayList<String>();

        // Doubling from 125 stops after 1000, giving four rates, the same list that rateIndex
        // rebuilds.
        for(int i = 125; i <= 1000; )
        {
        	rateData1.add("" + i);
        	i = 2*i;
        }
        dpi_return_rate_title_1_picker.setData(rateData1);
        dpi_return_rate_title_1_picker.setOnSelectListener(new PickerView.onSelectListener() {
			
			@Override
			public void onSelect(String text) {
				dpi_return_rate_title_1_picker_txt = text;
			}
		});
    }
	
	@Override
	@SuppressLint("NewApi")
	public void onClick(View v) {
		switch (v.getId()) {
		 	case R.id.main_setting_1:
		 		main_setting_1.setBackgroundColor(getResources().getColor(R.color.blue_background));
		 		main_setting_1_Select = true;
				main_setting_1_tog.setChecked(true);
		 		// The other slots go back to their stored on/off states.
		 		if(selectDpi2)
		 		{
		 			main_setting_2_tog.setChecked(true);
		 		}
		 		else
		 		{
		 			main_setting_2_tog.setChecked(false);
		 		}
		 		if(selectDpi3)
		 		{
		 			main_setting_3_tog.setChecked(true);
		 		}
		 		else
		 		{
		 			main_setting_3_tog.setChecked(false);
		 		
		 		}
		 		if(selectDpi4)
		 		{
		 			main_setting_4_tog.setChecked(true);
		 		}
		 		else
		 		{
		 			main_setting_4_tog.setChecked(false);
			 	}
		 		// Only the active slot's toggle ends up disabled; the other three are enabled
		 		// again.
		 		main_setting_1_tog.setEnabled(false);
		 		main_setting_1_tog.setChecked(true);
		 		main_setting_4_tog.setEnabled(true);
		 		main_setting_1_tog.setEnabled(false);
		 		main_setting_2_tog.setEnabled(true);
		 		main_setting_3_tog.setEnabled(true);
		 		
		 		main_setting_2_Select = false;
		 		main_setting_3_Select = false;
		 		main_setting_4_Select = false;
		 		
		 		main_setting_2.setBackgroundColor(Color.TRANSPARENT);
		 		main_setting_3.setBackgroundColor(Color.TRANSPARENT);
		 		main_setting_4.setBackgroundColor(Color.TRANSPARENT);
			break;
		 	
		 	// The same steps for slot 2, which the save code stores as dpi_active "1".
		 	case R.id.main_setting_2:
		 		main_setting_2.setBackgroundColor(getResources().getColor(R.color.blue_background));
		 		main_setting_2_Select = true;
		 		main_setting_2_tog.setChecked(true);
		 		if(selectDpi1)
		 		{
		 			main_setting_1_tog.setChecked(true);
		 		}
		 		else
		 		{
		 			main_setting_1_tog.setChecked(false);
		 		}
		 		if(selectDpi3)
		 		{
		 			main_setting_3_tog.setChecked(true);
		 		}
		 		else
		 		{
		 			main_setting_3_tog.setChecked(false);
		 		}
		 		if(selectDpi4)
		 		{
		 			main_setting_4_tog.setChecked(true);
		 		}
		 		else
		 		{
		 			main_setting_4_tog.setChecked(false);
		 		}
		 		main_setting_4_tog.setEnabled(true);
		 		main_setting_1_tog.setEnabled(true);
		 		main_setting_2_tog.setEnabled(false);
		 		main_setting_3_tog.setEnabled(true);
		 		
		 		main_setting_1_Select = false;
		 		main_setting_3_Select = false;
		 		main_setting_4_Select = false;
		 		
		 		main_setting_1.setBackgroundColor(Color.TRANSPARENT);
		 		main_setting_3.setBackgroundColor(Color.TRANSPARENT);
		 		main_setting_4.setBackgroundColor(Color.TRANSPARENT);
			break;
			
		 	// The same steps for slot 3, stored as dpi_active "2".
		 	case R.id.main_setting_3:
		 		main_setting_3.setBackgroundColor(getResources().getColor(R.color.blue_background));
		 		main_setting_3_Select = true;
		 		main_setting_3_tog.setChecked(true);
		 		if(selectDpi2)
		 		{
		 			main_setting_2_tog.setChecked(true);
		 		}
		 		else
		 		{
		 			main_setting_2_tog.setChecked(false);
		 		}
		 		if(selectDpi1)
		 		{
		 			main_setting_1_tog.setChecked(true);
		 		}
		 		else
		 		{
		 			main_setting_1_tog.setChecked(false);
		 		}
		 		if(selectDpi4)
		 		{
		 			main_setting_4_tog.setChecked(true);
		 		}
		 		else
		 		{
		 			main_setting_4_tog.setChecked(false);
		 		}
		 		main_setting_4_tog.setEnabled(true);
		 		main_setting_1_tog.setEnabled(true);
		 		main_setting_2_tog.setEnabled(true);
		 		main_setting_3_tog.setEnabled(false);
		 		
		 		main_setting_2_Select = false;
		 		main_setting_1_Select = false;
		 		main_setting_4_Select = false;
		 		
		 		main_setting_2.setBackgroundColor(Color.TRANSPARENT);
		 		main_setting_1.setBackgroundColor(Color.TRANSPARENT);
		 		main_setting_4.setBackgroundColor(Color.TRANSPARENT);
			break;
			
		 	// The same steps for slot 4, stored as dpi_active "3".
		 	case R.id.main_setting_4:
		 		main_setting_4.setBackgroundColor(getResources().getColor(R.color.blue_background));
		 		main_setting_4_Select = true;
		 		main_setting_4_tog.setChecked(true);
		 		if(selectDpi2)
		 		{
		 			main_setting_2_tog.setChecked(true);
		 		}
		 		else
		 		{
		 			main_setting_2_tog.setChecked(false);
		 		}
		 		if(selectDpi3)
		 		{
		 			main_setting_3_tog.setChecked(true);
		 		}
		 		else
		 		{
		 			main_setting_3_tog.setChecked(false);
		 		}
		    	if(selectDpi1)
		 		{
		 			main_setting_1_tog.setChecked(true);
		 		}
		 		else
		 		{
		 			main_setting_1_tog.setChecked(false);
		 		}
		 		main_setting_4_tog.setEnabled(false);
		 		main_setting_1_tog.setEnabled(true);
		 		main_setting_2_tog.setEnabled(true);
		 		main_setting_3_tog.setEnabled(true);
		 		
		 		main_setting_2_Select = false;
		 		main_setting_3_Select = false;
		 		main_setting_1_Select = false;
		 		
		 		main_setting_2.setBackgroundColor(Color.TRANSPARENT);
		 		main_setting_3.setBackgroundColor(Color.TRANSPARENT);
		 		main_setting_1.setBackgroundColor(Color.TRANSPARENT);
			break;
		 	
		 	
			default:
				break;
		}
	}
	
	/**
	 * Decides where to write. If an entry carries the current profile's id, addMainInfo(2) updates
	 * it in place and this returns. Otherwise the values go into the last entry through
	 * addMainInfo(1). When loginOkInfo or its data is null, nothing is written, not even to
	 * preferences.
	 */
	private static void saveInfo()
	{
		if(loginOkInfo != null && loginOkInfo.getData() != null)
		{
			if(loginOkInfo.getData().getMain() != null && loginOkInfo.getData().getMain().size() > 0)
			{
				for(int i = 0; i < loginOkInfo.getData().getMain().size(); i++)
				{
					if(loginOkInfo.getData().getMain().get(i) != null && loginOkInfo.getData().getMain().get(i).getProfile_id() != null && 
							loginOkInfo.getData().getMain().get(i).getProfile_id().length() > 0)
					{
						// parseInt needs a numeric profile_id, as in getData.
						if(Integer.parseInt(loginOkInfo.getData().getMain().get(i).getProfile_id()) ==
								conf_file_num + 1)
						{
							addMainInfo(2);
							return;
						}
					}
				}
				// No entry for the current profile yet: append one and fill the last entry
				if(loginOkInfo.getData().getMain().size() - 1 < conf_file_num)
				{
					// Appended only when size - 1 < conf_file_num: with conf_file_num 2 and one
					// stored entry, 0 < 2 and one entry is added; with three or more entries
					// nothing is added and the last existing entry is reused.
					loginOkInfo.getData().getMain().add(new MainInfo());
				}
				// Writes into the last entry, new or reused, and gives it profile_id conf_file_num
				// + 1.
				addMainInfo(1);
			}
			else
			{
				// A missing or empty list gets one new entry, which becomes the current profile.
				if(loginOkInfo.getData().getMain() == null)
				{
					loginOkInfo.getData().setMain(new ArrayList<MainInfo>());
				}
				loginOkInfo.getData().getMain().add(new MainInfo());
				addMainInfo(1);
			}
		}
		
	}
	
	/**
	 * Copies the view state into a profile entry and then saves. Type 2 updates each entry whose
	 * profile_id equals conf_file_num + 1; any other type updates the last entry and gives it that
	 * profile_id. Toggle states are written as "1" or "0" in every case. Picked values are written
	 * only when the user picked them since the last getData, so untouched fields keep their stored
	 * values, and dpi_active is written only when a slot was tapped.
	 */
	private static void addMainInfo(int type)
	{
		if(type == 2)
		{
			// Every matching entry is updated, not just the first.
			for(int i = 0; i < loginOkInfo.getData().getMain().size(); i++)
			{
				if(loginOkInfo.getData().getMain().get(i) != null && loginOkInfo.getData().getMain().get(i).getProfile_id() != null && 
						loginOkInfo.getData().getMain().get(i).getProfile_id().length() > 0)
				{
					if(Integer.parseInt(loginOkInfo.getData().getMain().get(i).getProfile_id()) ==
							conf_file_num + 1)
					{
						// The four slot toggles are written as they stand, including slots the
						// user did not change.
						if(main_setting_1_tog.isChecked())
						{
							loginOkInfo.getData().getMain().get(i).setDpi_1c("1");
						}
						else
						{
							loginOkInfo.getData().getMain().get(i).setDpi_1c("0");
						}
						if(main_setting_2_tog.isChecked())
						{
							loginOkInfo.getData().getMain().get(i).setDpi_2c("1");
						}
						else
						{
							loginOkInfo.getData().getMain().get(i).setDpi_2c("0");
						}
						if(main_setting_3_tog.isChecked())
						{
							loginOkInfo.getData().getMain().get(i).setDpi_3c("1");
						}
						else
						{
							loginOkInfo.getData().getMain().get(i).setDpi_3c("0");
						}
						if(main_setting_4_tog.isChecked())
						{
							loginOkInfo.getData().getMain().get(i).setDpi_4c("1");
						}
						else
						{
							loginOkInfo.getData().getMain().get(i).setDpi_4c("0");
						}
						if(dpi_sensitivity_title_detail_2_tog.isChecked())
						{
							loginOkInfo.getData().getMain().get(i).setSensitivity("1");
						}
						else
						{
							loginOkInfo.getData().getMain().get(i).setSensitivity("0");
						}
						// A checked page toggle saves "1"; getData maps "0" back to toggle 1
						// checked and anything else to toggle 2.
						if(dpi_move_title_2_tog.isChecked())
						{
							loginOkInfo.getData().getMain().get(i).setVertical_scroll_page("1");
						}
						else
						{
							loginOkInfo.getData().getMain().get(i).setVertical_scroll_page("0");
						}
						
						// DPI pickers save their text, the DPI value itself, for example "1600".
						if(main_setting_1_picker_txt != null && main_setting_1_picker_txt.length() > 0)
						{
							loginOkInfo.getData().getMain().get(i).setDpi_1(main_setting_1_picker_txt);
						}
						if(main_setting_2_picker_txt != null && main_setting_2_picker_txt.length() > 0)
						{
							loginOkInfo.getData().getMain().get(i).setDpi_2(main_setting_2_picker_txt);
						}
						if(main_setting_3_picker_txt != null && main_setting_3_picker_txt.length() > 0)
						{
							loginOkInfo.getData().getMain().get(i).setDpi_3(main_setting_3_picker_txt);
						}
						if(main_setting_4_picker_txt != null && main_setting_4_picker_txt.length() > 0)
						{
							loginOkInfo.getData().getMain().get(i).setDpi_4(main_setting_4_picker_txt);
						}
						// Speed and sensitivity pickers save a position rather than the text: "-3"
						// is stored as "2", which getData passes back to setSelected.
						if(dpi_sensitivity_title_detail_3_picker_txt != null && dpi_sensitivity_title_detail_3_picker_txt.length() > 0)
						{
							loginOkInfo.getData().getMain().get(i).setSensitivity_x(speedIndex(dpi_sensitivity_title_detail_3_picker_txt) + "");
						}
						if(dpi_speed_title_detail_1_picker_txt != null && dpi_speed_title_detail_1_picker_txt.length() > 0)
						{
							loginOkInfo.getData().getMain().get(i).setDoubleClick(speedIndex(dpi_speed_title_detail_1_picker_txt) + "");
						}
						if(dpi_sensitivity_title_detail_1_picker_txt != null && dpi_sensitivity_title_detail_1_picker_txt.length() > 0)
						{
							loginOkInfo.getData().getMain().get(i).setSense(speedIndex(dpi_sensitivity_title_detail_1_picker_txt) + "");
						}
						if(dpi_sensitivity_title_detail_4_picker_Y_txt != null && dpi_sensitivity_title_detail_4_picker_Y_txt.length() > 0)
						{
							loginOkInfo.getData().getMain().get(i).setSensitivity_y(speedIndex(dpi_sensitivity_title_detail_4_picker_Y_txt) + "");
						}
						// Scroll speed "5" is stored as "4".
						if(dpi_move_title_1_picker_txt != null && dpi_move_title_1_picker_txt.length() > 0)
						{
							loginOkInfo.getData().getMain().get(i).setVertical_scroll_speed(moveIndex(dpi_move_title_1_picker_txt) + "");
						}
						// Report rate "1000" is stored as "3".
						if(dpi_return_rate_title_1_picker_txt != null && dpi_return_rate_title_1_picker_txt.length() > 0)
						{
							loginOkInfo.getData().getMain().get(i).setReport_rate(rateIndex(dpi_return_rate_title_1_picker_txt) + "");
						}
						
						// If no slot was tapped since the last getData, no flag is set and
						// dpi_active keeps its stored value.
						if(main_setting_1_Select)
						{
							loginOkInfo.getData().getMain().get(i).setDpi_active("0");
						}
						else if(main_setting_2_Select)
						{
							loginOkInfo.getData().getMain().get(i).setDpi_active("1");
						}
						else if(main_setting_3_Select)
						{
							loginOkInfo.getData().getMain().get(i).setDpi_active("2");
						}
						else if(main_setting_4_Select)
						{
							loginOkInfo.getData().getMain().get(i).setDpi_active("3");
						}
					}
				}
			}
		}
		else
		{
			// The last entry is either the one saveInfo just appended or the existing last one,
			// and it is labelled with the current profile id.
			loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setProfile_id((conf_file_num + 1) + "");
			// The same fields and rules as in the type 2 branch follow, applied to the last entry.
			if(main_setting_1_tog.isChecked())
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setDpi_1c("1");
			}
			else
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setDpi_1c("0");
			}
			if(main_setting_2_tog.isChecked())
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setDpi_2c("1");
			}
			else
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setDpi_2c("0");
			}
			if(main_setting_3_tog.isChecked())
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setDpi_3c("1");
			}
			else
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setDpi_3c("0");
			}
			if(main_setting_4_tog.isChecked())
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setDpi_4c("1");
			}
			else
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setDpi_4c("0");
			}
			if(dpi_sensitivity_title_detail_2_tog.isChecked())
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setSensitivity("1");
			}
			else
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setSensitivity("0");
			}
			if(dpi_move_title_2_tog.isChecked())
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setVertical_scroll_page("1");
			}
			else
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setVertical_scroll_page("0");
			}
			if(main_setting_1_picker_txt != null && main_setting_1_picker_txt.length() > 0)
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setDpi_1(main_setting_1_picker_txt);
			}
			if(main_setting_2_picker_txt != null && main_setting_2_picker_txt.length() > 0)
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setDpi_2(main_setting_2_picker_txt);
			}
			if(main_setting_3_picker_txt != null && main_setting_3_picker_txt.length() > 0)
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setDpi_3(main_setting_3_picker_txt);
			}
			if(main_setting_4_picker_txt != null && main_setting_4_picker_txt.length() > 0)
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setDpi_4(main_setting_4_picker_txt);
			}
			if(dpi_sensitivity_title_detail_3_picker_txt != null && dpi_sensitivity_title_detail_3_picker_txt.length() > 0)
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setSensitivity_x(speedIndex(dpi_sensitivity_title_detail_3_picker_txt) + "");
			}
			if(dpi_speed_title_detail_1_picker_txt != null && dpi_speed_title_detail_1_picker_txt.length() > 0)
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setDoubleClick(speedIndex(dpi_speed_title_detail_1_picker_txt) + "");
			}
			if(dpi_sensitivity_title_detail_1_picker_txt != null && dpi_sensitivity_title_detail_1_picker_txt.length() > 0)
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setSense(speedIndex(dpi_sensitivity_title_detail_1_picker_txt) + "");
			}
			if(dpi_sensitivity_title_detail_4_picker_Y_txt != null && dpi_sensitivity_title_detail_4_picker_Y_txt.length() > 0)
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setSensitivity_y(speedIndex(dpi_sensitivity_title_detail_4_picker_Y_txt) + "");
			}
			if(dpi_move_title_1_picker_txt != null && dpi_move_title_1_picker_txt.length() > 0)
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setVertical_scroll_speed(moveIndex(dpi_move_title_1_picker_txt) + "");
			}
			if(dpi_return_rate_title_1_picker_txt != null && dpi_return_rate_title_1_picker_txt.length() > 0)
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setReport_rate(rateIndex(dpi_return_rate_title_1_picker_txt) + "");
			}
			
			if(main_setting_1_Select)
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setDpi_active("0");
			}
			else if(main_setting_2_Select)
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setDpi_active("1");
			}
			else if(main_setting_3_Select)
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setDpi_active("2");
			}
			else if(main_setting_4_Select)
			{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size() - 1).setDpi_active("3");
			}
		}
		
		// Both branches reach this write, so the updated object is stored right after it is
		// edited.
		saveSharePreferences();
	}
	
	/**
	 * Serialises the whole loginOkInfo with Gson and stores it under the same file and key that
	 * getSharedPreData reads. commit writes synchronously on the calling thread. conf_file_num is
	 * not written here.
	 */
	private static void saveSharePreferences()
	{
		SharedPreferences mySharedPreferences = context.getSharedPreferences("loginOkInfo", 
                Context.MODE_PRIVATE); 
		SharedPreferences.Editor editor = mySharedPreferences.edit(); 
		Gson gson = new Gson();
		String loginOkInfoInfo = gson.toJson(loginOkInfo);
		editor.putString("loginOkInfo", loginOkInfoInfo);
		editor.commit();
	}
	
	/**
	 * Public entry point for saving. It reloads the stored JSON first, so the recorded picks and
	 * toggle states are applied to the latest stored data rather than to the object getData
	 * showed. It needs a created instance of this fragment, since it uses the static context and
	 * views.
	 */
	public static void saveMainFragmentInfo()
	{
		getSharedPreData();
		saveInfo();
	}
	
	@Override
	@SuppressLint("NewApi")
	public void update() {
		// Only a visible fragment refreshes: the pickers are rebuilt with their defaults, and
		// getData then applies the stored profile on top.
		if(!isHidden())
		{
			savePickerData();
			getData();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {   
	  // Reloads when the fragment becomes visible again, so switching back shows what is stored
	  // and drops picks that were not saved.
	  if(!hidden){   
	     //相当于Fragment的onResume 或activity的onCreate中都需要执行的函数 
		   getData();
	  }
	    
	 super.onHiddenChanged(hidden);   
	 //相当于Fragment的onPause 即切换到其他Fragment隐藏当前Fragment这个方法会执行
	}


}
