/*
 * Edits two lights of the active profile and stores them in a JSON record. getData loads that
 * record and the active profile number from SharedPreferences. showButton1 or showButton2 copy the
 * matching profile entry into the shared widgets, and saveButton1Info or saveButton2Info copy the
 * widgets back into the record and write it through saveSharePreferences. The light toggle chooses
 * which light the widgets show. The saveBtn1Info and saveBtn2Info flags record which light the
 * widgets currently hold, so a switch saves the light being left before the other is loaded. Views
 * and the record sit in static fields so the static saveLapmFragmentInfo can save without an
 * instance.
 */
package com.calretec.fmmouse.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.google.gson.Gson;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.calretec.fmmouse.R;
import com.calretec.fmmouse.db.LoginOkInfo;
import com.calretec.fmmouse.db.MainInfo;
import com.calretec.fmmouse.utils.MyJSON;
import com.calretec.fmmouse.view.ColorGridView;
import com.calretec.fmmouse.view.PickerView;
import com.calretec.fmmouse.view.PickerView.onSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds its widgets once in init and fills them again from the stored record on a light switch,
 * when shown again and in update. onActivityCreated must run before any static method here,
 * because those methods use the static context and views set there.
 */
public class LampFragment extends BaseFragment {
	/**
	 * Root view inflated in onCreateView. init looks up every child widget from it, so it must be
	 * set before onActivityCreated runs.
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
		mView = inflater.inflate(R.layout.lamp_setting_layout, container, false);
		return mView;
	}

	/**
	 * Order matters here. context must be set before init and initData, because initData calls
	 * getData, which opens SharedPreferences through that static context. init must also find the
	 * views before initData attaches listeners and fills them.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		context = getActivity();
		init();
		initData();
	}
	
	/**
	 * Reloads the stored record and profile number on each resume so the in-memory copy matches
	 * what is stored. It does not redraw the widgets itself.
	 */
	@Override
	public void onResume() {
		super.onResume();
		getData();
	}
	
	/**
	 * Wires the light toggle and the two on/off toggles, then shows whichever light the light
	 * toggle currently selects. The initial branch sets visibilities directly instead of relying
	 * on the listener, because attaching a listener does not fire it.
	 */
	private void initData() {
		lap_total_effect_total_on_light.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Checked selects light 1 and unchecked selects light 2. The two branches mirror
				// each other with the 1 and 2 widgets swapped.
				if(lap_total_effect_total_on_light.isChecked()){
					lap_total_effect_total_on_off_tog1.setVisibility(View.VISIBLE);
					lap_total_effect_total_on_off_button1.setVisibility(View.VISIBLE);
					lap_total_effect_total_on_off_tog2.setVisibility(View.GONE);
					lap_total_effect_total_on_off_button2.setVisibility(View.GONE);
					// Light 2's values are still in the shared widgets at this point. They are
					// written to the record before showButton1 overwrites the widgets; without
					// this step, edits to light 2 would be lost. The flag check skips the save
					// when light 2 was not the light being edited.
					if(saveBtn2Info){
						saveButton2Info();
					}
					saveBtn1Info =true;
					saveBtn2Info = false;
					// The flags are set before the reload and show because the preset grid reads
					// them while redrawing, so light 1's preset gets the marker. Here getData
					// reads back the record just written.
					getData();
					lamp_setting_colorpic1_view.setVisibility(View.VISIBLE);
					lamp_setting_colorpic2_view.setVisibility(View.GONE);
					showButton1();
				}else{
					lap_total_effect_total_on_off_tog1.setVisibility(View.GONE);
					lap_total_effect_total_on_off_button1.setVisibility(View.GONE);
					lap_total_effect_total_on_off_tog2.setVisibility(View.VISIBLE);
					lap_total_effect_total_on_off_button2.setVisibility(View.VISIBLE);
					if(saveBtn1Info){
						saveButton1Info();
					}
					saveBtn1Info = false;
					saveBtn2Info = true;
					getData();
					lamp_setting_colorpic1_view.setVisibility(View.GONE);
					lamp_setting_colorpic2_view.setVisibility(View.VISIBLE);
					showButton2();
				}
				
			}
		});
		
		// The initial display mirrors the listener branches but saves nothing, since the widgets
		// hold no edits yet. getData runs first so the show method reads the stored record.
		if(lap_total_effect_total_on_light.isChecked()){
			getData();
			lap_total_effect_total_on_off_tog1.setVisibility(View.VISIBLE);
			lap_total_effect_total_on_off_button1.setVisibility(View.VISIBLE);
			lap_total_effect_total_on_off_tog2.setVisibility(View.GONE);
			lap_total_effect_total_on_off_button2.setVisibility(View.GONE);
			lamp_setting_colorpic1_view.setVisibility(View.VISIBLE);
			lamp_setting_colorpic2_view.setVisibility(View.GONE);
			showButton1();
			saveBtn1Info =true;
			saveBtn2Info = false;
		}else{
			getData();
			lap_total_effect_total_on_off_tog1.setVisibility(View.GONE);
			lap_total_effect_total_on_off_button1.setVisibility(View.GONE);
			lap_total_effect_total_on_off_tog2.setVisibility(View.VISIBLE);
			lap_total_effect_total_on_off_button2.setVisibility(View.VISIBLE);
			lamp_setting_colorpic1_view.setVisibility(View.GONE);
			lamp_setting_colorpic2_view.setVisibility(View.VISIBLE);
			showButton2();
			saveBtn1Info = false;
			saveBtn2Info = true;
		}
		
		// Light 1's on/off toggle drives its mode button. Turning it off unchecks and disables the
		// button, and turning it on checks and enables it.
		lap_total_effect_total_on_off_tog1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(lap_total_effect_total_on_off_tog1.isChecked()){
					lap_total_effect_total_on_off_button1.setChecked(true);
					lap_total_effect_total_on_off_button1.setEnabled(true);
				}else{
					lap_total_effect_total_on_off_button1.setChecked(false);
					lap_total_effect_total_on_off_button1.setEnabled(false);
				}
				
			}
		});
		// Same coupling for light 2's on/off toggle and its mode button.
		lap_total_effect_total_on_off_tog2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(lap_total_effect_total_on_off_tog2.isChecked()){
					lap_total_effect_total_on_off_button2.setChecked(true);
					lap_total_effect_total_on_off_button2.setEnabled(true);
					}else{
					lap_total_effect_total_on_off_button2.setChecked(false);
					lap_total_effect_total_on_off_button2.setEnabled(false);
				}
			}
		});
		
	}


    /**
     * Copies the entry for the active profile into light 2's widgets. An entry matches when its
     * profile_id equals conf_file_num + 1, so profile number 0 matches profile_id "1". A missing
     * or empty field leaves its widget as it was. A profile_id that is not a number makes
     * Integer.parseInt throw NumberFormatException.
     */
    private void showButton2() {
        if(loginOkInfo!=null && loginOkInfo.getData()!=null && loginOkInfo.getData().getMain()!=null && loginOkInfo.getData().getMain().size()>0){
            mainInfo = loginOkInfo.getData().getMain();
            if(mainInfo!=null && mainInfo.size()>0){
                for(int i=0;i<mainInfo.size();i++){
                    if(mainInfo.get(i)!=null && mainInfo.get(i).getProfile_id()!=null && mainInfo.get(i).getProfile_id().length()>0 && Integer.parseInt(mainInfo.get(i).getProfile_id())==conf_file_num+1){
                        if(mainInfo.get(i).getLight1_speed()!=null && mainInfo.get(i).getLight1_speed().length()>0){
                            // Speed is read from the light-1 speed field for both lights, and
                            // addMainfoBtn2 also writes to that field. The stored value is a
                            // 0-based picker index and the shown text is one higher. A stored "4"
                            // selects index 4 and sets the text to "5", which indexString turns
                            // back into 4 on save.
                            lap_total_effect_total_change_picker_1.setSelected(Integer.parseInt(mainInfo.get(i).getLight1_speed()));
                            lap_total_effect_total_change_picker_txt_1 = (Integer.parseInt(mainInfo.get(i).getLight1_speed()) + 1) + "";
                        }
                        if(mainInfo.get(i).getLight2_rgb()!=null && mainInfo.get(i).getLight2_rgb().length()>0){
                            // Unpacks a color stored as r + g*256 + b*65536, with red in the low
                            // byte. For example, 5649426 gives r = 18, g = 52 and b = 86. Each
                            // setText fires that field's watcher with the fields only partly
                            // updated. The explicit setColor afterwards leaves the picker on the
                            // stored color.
                            int rgb = Integer.parseInt(mainInfo.get(i).getLight2_rgb());
                            int r = rgb&0xff;
                            int g = (rgb&0xff00)>>8;
                            int b = (rgb&0xff0000)>>16;
                            lap_total_effect_total_rgb_r_2.setText(r+"");
                            lap_total_effect_total_rgb_g_2.setText(g+"");
                            lap_total_effect_total_rgb_b_2.setText(b+"");
                            lap_total_effect_total_rgb_cp_2.setColor(Color.rgb(r, g,b));
                        }
                        
                        // A light-on value of "1" turns the toggle on and enables the mode button,
                        // and "0" turns it off and disables it. Any other value leaves both
                        // unchanged.
                        if(mainInfo.get(i).getLight2_on()!=null && mainInfo.get(i).getLight2_on().length()>0){   
                            if(mainInfo.get(i).getLight2_on().equals("1")){
                                lap_total_effect_total_on_off_tog2.setChecked(true);
                                lap_total_effect_total_on_off_button2.setEnabled(true);
                                // Breath "1" unchecks light 2's mode button and "0" checks it,
                                // matching how addMainfoBtn2 writes it. Because this runs after
                                // the toggle is set, it wins over the toggle listener.
                                if(mainInfo.get(i).getLight2_breath()!=null && mainInfo.get(i).getLight2_breath().length()>0){   
                                    if(mainInfo.get(i).getLight2_breath().equals("1")){
                                        lap_total_effect_total_on_off_button2.setChecked(false);
                                    }else if(mainInfo.get(i).getLight2_breath().equals("0")){
                                        lap_total_effect_total_on_off_button2.setChecked(true);
                                    }
                                }
                            }else if(mainInfo.get(i).getLight2_on().equals("0")){
                                lap_total_effect_total_on_off_tog2.setChecked(false);
                                lap_total_effect_total_on_off_button2.setEnabled(false);
                            }
                        }
                        // The stored preset index selects the marked grid cell.
                        // notifyDataSetChanged redraws the markers from gridClickId_2, but the
                        // marker only appears if saveBtn2Info is already set.
                        if(mainInfo.get(i).getLight2_preset()!=null && mainInfo.get(i).getLight2_preset().length()>0){
                            gridClickId_2 = Integer.parseInt(mainInfo.get(i).getLight2_preset());
                            mLampPreseColorAdapter.notifyDataSetChanged();
                        }
                        // Color type "1" selects preset mode, which enables the grid and disables
                        // light 2's picker and RGB fields. Color type "0" selects RGB mode with
                        // the reverse. The two mode toggles are shared by both lights, and their
                        // listeners also run on these setChecked calls.
                        if(mainInfo.get(i).getLight2_clrtype()!=null && mainInfo.get(i).getLight2_clrtype().length()>0){   
                            if(mainInfo.get(i).getLight2_clrtype().equals("1")){
                                lap_total_effect_total_prese_tolb.setChecked(true);
                                lap_total_effect_total_prese_color.setEnabled(true);
                                lap_total_effect_total_rgb_tolb.setChecked(false);
                                lap_total_effect_total_rgb_cp_2.setEnabled(false);
                                lap_total_effect_total_rgb_r_2.setEnabled(false);
                                lap_total_effect_total_rgb_g_2.setEnabled(false);
                                lap_total_effect_total_rgb_b_2.setEnabled(false);
                            }else if(mainInfo.get(i).getLight2_clrtype().equals("0")){
                                lap_total_effect_total_prese_tolb.setChecked(false);
                                lap_total_effect_total_prese_color.setEnabled(false);
                                lap_total_effect_total_rgb_tolb.setChecked(true);
                                lap_total_effect_total_rgb_cp_2.setEnabled(true);
                                lap_total_effect_total_rgb_r_2.setEnabled(true);
                                lap_total_effect_total_rgb_g_2.setEnabled(true);
                                lap_total_effect_total_rgb_b_2.setEnabled(true);
                            }
                        }
                    }
                }
            }
        }
        
    }


    /**
     * Same as showButton2, but for light 1's widgets and fields. It also records the index of the
     * matching entry in mainItem. If several entries share the profile_id, each is applied in list
     * order and the last one wins.
     */
    private void showButton1() {
        if(loginOkInfo!=null && loginOkInfo.getData()!=null && loginOkInfo.getData().getMain()!=null && loginOkInfo.getData().getMain().size()>0){
            mainInfo = loginOkInfo.getData().getMain();
            if(mainInfo!=null && mainInfo.size()>0){
                for(int i=0;i<mainInfo.size();i++){
                    if(mainInfo.get(i)!=null && mainInfo.get(i).getProfile_id()!=null && mainInfo.get(i).getProfile_id().length()>0 && Integer.parseInt(mainInfo.get(i).getProfile_id())==conf_file_num+1){
                    	mainItem = i;
                    	if(mainInfo.get(i).getLight1_speed()!=null && mainInfo.get(i).getLight1_speed().length()>0){
                            lap_total_effect_total_change_picker_1.setSelected(Integer.parseInt(mainInfo.get(i).getLight1_speed()));
                            lap_total_effect_total_change_picker_txt_1 = (Integer.parseInt(mainInfo.get(i).getLight1_speed()) + 1) + "";
                        }
                        if(mainInfo.get(i).getLight1_rgb()!=null && mainInfo.get(i).getLight1_rgb().length()>0){
                            int rgb = Integer.parseInt(mainInfo.get(i).getLight1_rgb());
                            int r = rgb&0xff;
                            int g = (rgb&0xff00)>>8;
                            int b = (rgb&0xff0000)>>16;
                            lap_total_effect_total_rgb_r_1.setText(r+"");
                            lap_total_effect_total_rgb_g_1.setText(g+"");
                            lap_total_effect_total_rgb_b_1.setText(b+"");
                            lap_total_effect_total_rgb_cp_1.setColor(Color.rgb(r, g,b));
                        }
                        
                        if(mainInfo.get(i).getLight1_on()!=null && mainInfo.get(i).getLight1_on().length()>0){   
                            if(mainInfo.get(i).getLight1_on().equals("1")){
                                // The toggle is set before the breath value because setting it
                                // fires the tog1 listener, which checks the mode button. The
                                // breath branch below then overrides that.
                                lap_total_effect_total_on_off_tog1.setChecked(true);
                                lap_total_effect_total_on_off_button1.setEnabled(true);
                                if(mainInfo.get(i).getLight1_breath()!=null && mainInfo.get(i).getLight1_breath().length()>0){   
                                    // Breath "1" (呼吸) leaves the button unchecked and "0" (常亮)
                                    // checks it, as the save side writes it.
                                    if(mainInfo.get(i).getLight1_breath().equals("1")){
                                        lap_total_effect_total_on_off_button1.setChecked(false);
                                    }else if(mainInfo.get(i).getLight1_breath().equals("0")){
                                        lap_total_effect_total_on_off_button1.setChecked(true);
                                    }
                                }
                            }else if(mainInfo.get(i).getLight1_on().equals("0")){
                                lap_total_effect_total_on_off_tog1.setChecked(false);
                                lap_total_effect_total_on_off_button1.setEnabled(false);
                            }
                        }
                        if(mainInfo.get(i).getLight1_preset()!=null && mainInfo.get(i).getLight1_preset().length()>0){
                            // Same preset handling as for light 2, using gridClickId_1, which the
                            // grid marks only while saveBtn1Info is set.
                            gridClickId_1 = Integer.parseInt(mainInfo.get(i).getLight1_preset());
                            mLampPreseColorAdapter.notifyDataSetChanged();
                        }
                        if(mainInfo.get(i).getLight1_clrtype()!=null && mainInfo.get(i).getLight1_clrtype().length()>0){   
                            if(mainInfo.get(i).getLight1_clrtype().equals("1")){
                                lap_total_effect_total_prese_tolb.setChecked(true);
                                lap_total_effect_total_prese_color.setEnabled(true);
                                lap_total_effect_total_rgb_tolb.setChecked(false);
                                lap_total_effect_total_rgb_cp_1.setEnabled(false);
                                lap_total_effect_total_rgb_r_1.setEnabled(false);
                                lap_total_effect_total_rgb_g_1.setEnabled(false);
                                lap_total_effect_total_rgb_b_1.setEnabled(false);
                            }else if(mainInfo.get(i).getLight1_clrtype().equals("0")){
                                lap_total_effect_total_prese_tolb.setChecked(false);
                                lap_total_effect_total_prese_color.setEnabled(false);
                                lap_total_effect_total_rgb_tolb.setChecked(true);
                                lap_total_effect_total_rgb_cp_1.setEnabled(true);
                                lap_total_effect_total_rgb_r_1.setEnabled(true);
                                lap_total_effect_total_rgb_g_1.setEnabled(true);
                                lap_total_effect_total_rgb_b_1.setEnabled(true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes light 1's widget state into the record for the active profile. If an entry with
     * profile_id conf_file_num + 1 exists, mode 2 updates it in place. Otherwise a new entry is
     * appended when the list has fewer than conf_file_num + 1 entries, and mode 1 writes to the
     * last entry and stamps its profile_id. Nothing happens when the record or its data is null.
     */
    private static void saveButton1Info() {
    	if(loginOkInfo!=null && loginOkInfo.getData()!=null){
        	if(loginOkInfo.getData().getMain()!=null && loginOkInfo.getData().getMain().size()>0){
        		for(int i=0;i<loginOkInfo.getData().getMain().size();i++){
        			// Only the existence of a match matters here. addMainfoBtn1(2) runs its own
        			// search and updates every matching entry.
        			if(loginOkInfo.getData().getMain().get(i)!=null && loginOkInfo.getData().getMain().get(i).getProfile_id()!=null && loginOkInfo.getData().getMain().get(i).getProfile_id().length()>0 && Integer.parseInt(loginOkInfo.getData().getMain().get(i).getProfile_id())==conf_file_num+1){
        				addMainfoBtn1(2);						
        				return;
        			}
        		}
        		// With 2 entries and conf_file_num 2, 1 < 2, so an entry is appended and becomes
        		// the last one at index 2. With 3 entries and conf_file_num 1, nothing is
        		// appended, and the existing entry at index 2 is written with profile_id "2".
        		if(loginOkInfo.getData().getMain().size()-1<conf_file_num){
        			loginOkInfo.getData().getMain().add(new MainInfo());
        		}
        		addMainfoBtn1(1);
        		
        	}else{
        		// An empty or missing list gets its first entry, which mode 1 then fills.
        		if(loginOkInfo.getData().getMain()==null){
        			loginOkInfo.getData().setMain(new ArrayList<MainInfo>());
        		}
        		loginOkInfo.getData().getMain().add(new MainInfo());
        		addMainfoBtn1(1);
        	}
        	
        }
    }
    /**
     * Light 2 counterpart of saveButton1Info. It follows the same search, append and mode rules
     * and delegates to addMainfoBtn2.
     */
    private static void saveButton2Info() {
    	if(loginOkInfo!=null && loginOkInfo.getData()!=null){
        	if(loginOkInfo.getData().getMain()!=null && loginOkInfo.getData().getMain().size()>0){
        		for(int i=0;i<loginOkInfo.getData().getMain().size();i++){
        			if(loginOkInfo.getData().getMain().get(i)!=null && loginOkInfo.getData().getMain().get(i).getProfile_id()!=null && loginOkInfo.getData().getMain().get(i).getProfile_id().length()>0 && Integer.parseInt(loginOkInfo.getData().getMain().get(i).getProfile_id())==conf_file_num+1){
        				addMainfoBtn2(2);						
        				return;
        			}
        		}
        		if(loginOkInfo.getData().getMain().size()-1<conf_file_num){
        			loginOkInfo.getData().getMain().add(new MainInfo());
        		}
        		addMainfoBtn2(1);
        		
        	}else{
        		if(loginOkInfo.getData().getMain()==null){
        			loginOkInfo.getData().setMain(new ArrayList<MainInfo>());
        		}
        		loginOkInfo.getData().getMain().add(new MainInfo());
        		addMainfoBtn2(1);
        	}
        	
        }
    }
    /**
     * Each flag makes one RGB field's text watcher skip its next change once. The color picker
     * listener raises them before writing all three fields, so the picker is not set again from
     * values it just produced. The _1 flags belong to light 1's fields and the _2 flags to light
     * 2's.
     */
    boolean disable_r_1 = false;
    boolean disable_g_1 = false;
    boolean disable_b_1 = false;
    boolean disable_r_2 = false;
    boolean disable_g_2 = false;
    boolean disable_b_2 = false;
    /**
     * Packed light-1 color, held only between computing it and storing it inside addMainfoBtn1.
     */
    private static int rgb_button1;
    /**
     * Mode 2 updates every entry whose profile_id equals conf_file_num + 1. Any other value writes
     * the last entry in the list and sets its profile_id. Either way the whole record is then
     * written to SharedPreferences, which also clears both save flags.
     */
    private static void addMainfoBtn1(int i) {
    	if(i==2){
				for(int j=0;j<loginOkInfo.getData().getMain().size();j++){
					if(loginOkInfo.getData().getMain().get(j)!=null && loginOkInfo.getData().getMain().get(j).getProfile_id()!=null && loginOkInfo.getData().getMain().get(j).getProfile_id().length()>0 && Integer.parseInt(loginOkInfo.getData().getMain().get(j).getProfile_id())==conf_file_num+1){
						// Speed is saved as the 0-based picker index, not the shown text: "1"
						// becomes 0 and "11" becomes 10. The text is the stored speed's until the
						// picker reports a selection.
						loginOkInfo.getData().getMain().get(j).setLight1_speed(indexString(lap_total_effect_total_change_picker_txt_1)+"");
						// A checked button reads 常亮 and saves breath "0"; an unchecked one reads
						// 呼吸 and saves "1". showButton1 reads it back the same way.
						if(lap_total_effect_total_on_off_button1.isChecked()){
							loginOkInfo.getData().getMain().get(j).setLight1_breath("0");
						}else{
							loginOkInfo.getData().getMain().get(j).setLight1_breath("1");
						}
						if(lap_total_effect_total_on_off_tog1.isChecked()){
							loginOkInfo.getData().getMain().get(j).setLight1_on("1");
						}else{
							loginOkInfo.getData().getMain().get(j).setLight1_on("0");
						}
						// Preset mode stores clrtype "1" and RGB mode stores "0". Both branches
						// store the preset index and the packed RGB value, so the setting of the
						// inactive mode is kept too.
						if(lap_total_effect_total_prese_tolb.isChecked()){
							loginOkInfo.getData().getMain().get(j).setLight1_clrtype("1");
							loginOkInfo.getData().getMain().get(j).setLight1_preset(gridClickId_1+"");
							String r_txt = lap_total_effect_total_rgb_r_1.getText().toString();
                            String g_txt = lap_total_effect_total_rgb_g_1.getText().toString();
                            String b_txt = lap_total_effect_total_rgb_b_1.getText().toString();
                            // Reset so that an empty field stores 0 instead of the previous packed
                            // color. The fields are parsed only when all three hold text.
                            rgb_button1 =0;
                            if(r_txt!=null && r_txt.length()>0 && g_txt!=null && g_txt.length()>0 && b_txt!=null && b_txt.length()>0){
                                int r_int = Integer.parseInt(r_txt);
                                int g_int = Integer.parseInt(g_txt);
                                int b_int = Integer.parseInt(b_txt);
                                // Packs red into the low byte, the layout showButton1 unpacks. For
                                // example, r 18, g 52, b 86 gives 18 + 13312 + 5636096 = 5649426.
                                rgb_button1 = (r_int)+(g_int*256)+(b_int*256*256);
                            }
                            loginOkInfo.getData().getMain().get(j).setLight1_rgb(rgb_button1+"");
						}else{
							loginOkInfo.getData().getMain().get(j).setLight1_clrtype("0");
							loginOkInfo.getData().getMain().get(j).setLight1_preset(gridClickId_1+"");
							String r_txt = lap_total_effect_total_rgb_r_1.getText().toString();
                            String g_txt = lap_total_effect_total_rgb_g_1.getText().toString();
                            String b_txt = lap_total_effect_total_rgb_b_1.getText().toString();
                            rgb_button1 = 0;
                            if(r_txt!=null && r_txt.length()>0 && g_txt!=null && g_txt.length()>0 && b_txt!=null && b_txt.length()>0){
                                int r_int = Integer.parseInt(r_txt);
                                int g_int = Integer.parseInt(g_txt);
                                int b_int = Integer.parseInt(b_txt);
                                rgb_button1 =(r_int)+(g_int*256)+(b_int*256*256);
                            }
                            loginOkInfo.getData().getMain().get(j).setLight1_rgb(rgb_button1+"");
						}
						
					}
				}
			}else{
			// Mode 1 targets the last list entry, which saveButton1Info has just appended or left
			// in place. Calling size() - 1 on an empty list would throw IndexOutOfBoundsException.
			loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setLight1_speed(indexString(lap_total_effect_total_change_picker_txt_1)+"");
			// Stamping the profile_id lets later saves of this profile find the entry and take
			// mode 2.
			loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setProfile_id((conf_file_num+1)+"");
			if(lap_total_effect_total_on_off_button1.isChecked()){
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setLight1_breath("0");
			}else{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setLight1_breath("1");
			}
			if(lap_total_effect_total_on_off_tog1.isChecked()){
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setLight1_on("1");
			}else{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setLight1_on("0");
			}
			if(lap_total_effect_total_prese_tolb.isChecked()){
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setLight1_clrtype("1");
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setLight1_preset(gridClickId_1+"");
                String r_txt = lap_total_effect_total_rgb_r_1.getText().toString();
                String g_txt = lap_total_effect_total_rgb_g_1.getText().toString();
                String b_txt = lap_total_effect_total_rgb_b_1.getText().toString();
                rgb_button1 = 0;
                if(r_txt!=null && r_txt.length()>0 && g_txt!=null && g_txt.length()>0 && b_txt!=null && b_txt.length()>0){
                    int r_int = Integer.parseInt(r_txt);
                    int g_int = Integer.parseInt(g_txt);
                    int b_int = Integer.parseInt(b_txt);
                    rgb_button1 =(r_int)+(g_int*256)+(b_int*256*256);
                }
                loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setLight1_rgb(rgb_button1+"");
			}else{
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setLight1_clrtype("0");
				loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setLight1_preset(gridClickId_1+"");
                String r_txt = lap_total_effect_total_rgb_r_1.getText().toString();
                String g_txt = lap_total_effect_total_rgb_g_1.getText().toString();
                String b_txt = lap_total_effect_total_rgb_b_1.getText().toString();
                rgb_button1 = 0;
                if(r_txt!=null && r_txt.length()>0 && g_txt!=null && g_txt.length()>0 && b_txt!=null && b_txt.length()>0){
                    int r_int = Integer.parseInt(r_txt);
                    int g_int = Integer.parseInt(g_txt);
                    int b_int = Integer.parseInt(b_txt);
                    rgb_button1 = (r_int)+(g_int*256)+(b_int*256*256);
                }
                loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setLight1_rgb(rgb_button1+"");
			}
				
		}
		saveSharePreferences();
	}
    private static int rgb_button2;
    /**
     * Light 2 counterpart of addMainfoBtn1, with the same two modes, reading light 2's widgets and
     * gridClickId_2.
     */
    private static void addMainfoBtn2(int i) {
    	if(i==2){
			for(int j=0;j<loginOkInfo.getData().getMain().size();j++){
				
				if(loginOkInfo.getData().getMain().get(j)!=null && loginOkInfo.getData().getMain().get(j).getProfile_id()!=null && loginOkInfo.getData().getMain().get(j).getProfile_id().length()>0 && Integer.parseInt(loginOkInfo.getData().getMain().get(j).getProfile_id())==conf_file_num+1){
					// The speed picker is shared by both lights, and its value goes to the light-1
					// speed field, which is where showButton2 reads it from.
					loginOkInfo.getData().getMain().get(j).setLight1_speed(indexString(lap_total_effect_total_change_picker_txt_1)+"");
					if(lap_total_effect_total_on_off_button2.isChecked()){
						loginOkInfo.getData().getMain().get(j).setLight2_breath("0");
					}else{
						loginOkInfo.getData().getMain().get(j).setLight2_breath("1");
					}
					if(lap_total_effect_total_on_off_tog2.isChecked()){
						loginOkInfo.getData().getMain().get(j).setLight2_on("1");
					}else{
						loginOkInfo.getData().getMain().get(j).setLight2_on("0");
					}
					if(lap_total_effect_total_prese_tolb.isChecked()){
						loginOkInfo.getData().getMain().get(j).setLight2_clrtype("1");
						loginOkInfo.getData().getMain().get(j).setLight2_preset(gridClickId_2+"");
						String r_txt = lap_total_effect_total_rgb_r_2.getText().toString();
                        String g_txt = lap_total_effect_total_rgb_g_2.getText().toString();
                        String b_txt = lap_total_effect_total_rgb_b_2.getText().toString();
                        rgb_button2 = 0;
                        if(r_txt!=null && r_txt.length()>0 && g_txt!=null && g_txt.length()>0 && b_txt!=null && b_txt.length()>0){
                            int r_int = Integer.parseInt(r_txt);
                            int g_int = Integer.parseInt(g_txt);
                            int b_int = Integer.parseInt(b_txt);
                            rgb_button2 = (r_int)+(g_int*256)+(b_int*256*256);
                        }
                        loginOkInfo.getData().getMain().get(j).setLight2_rgb(rgb_button2+"");
					}else{
						loginOkInfo.getData().getMain().get(j).setLight2_clrtype("0");
						loginOkInfo.getData().getMain().get(j).setLight2_preset(gridClickId_2+"");
						String r_txt = lap_total_effect_total_rgb_r_2.getText().toString();
                        String g_txt = lap_total_effect_total_rgb_g_2.getText().toString();
                        String b_txt = lap_total_effect_total_rgb_b_2.getText().toString();
                        rgb_button2 =0;
                        if(r_txt!=null && r_txt.length()>0 && g_txt!=null && g_txt.length()>0 && b_txt!=null && b_txt.length()>0){
                            int r_int = Integer.parseInt(r_txt);
                            int g_int = Integer.parseInt(g_txt);
                            int b_int = Integer.parseInt(b_txt);
                            rgb_button2 =(r_int)+(g_int*256)+(b_int*256*256);
                        }
                        loginOkInfo.getData().getMain().get(j).setLight2_rgb(rgb_button2+"");
					}
					
				}
			}
		}else{
		loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setLight1_speed(indexString(lap_total_effect_total_change_picker_txt_1)+"");
		loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setProfile_id((conf_file_num+1)+"");
		if(lap_total_effect_total_on_off_button2.isChecked()){
			loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setLight2_breath("0");
		}else{
			loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setLight2_breath("1");
		}
		if(lap_total_effect_total_on_off_tog2.isChecked()){
			loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setLight2_on("1");
		}else{
			loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setLight2_on("0");
		}
		if(lap_total_effect_total_prese_tolb.isChecked()){
			loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setLight2_clrtype("1");
			loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setLight2_preset(gridClickId_2+"");
            String r_txt = lap_total_effect_total_rgb_r_2.getText().toString();
            String g_txt = lap_total_effect_total_rgb_g_2.getText().toString();
            String b_txt = lap_total_effect_total_rgb_b_2.getText().toString();
            rgb_button2 =0;
            if(r_txt!=null && r_txt.length()>0 && g_txt!=null && g_txt.length()>0 && b_txt!=null && b_txt.length()>0){
                int r_int = Integer.parseInt(r_txt);
                int g_int = Integer.parseInt(g_txt);
                int b_int = Integer.parseInt(b_txt);
                rgb_button2 =(r_int)+(g_int*256)+(b_int*256*256);
            }
            loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setLight2_rgb(rgb_button2+"");
		}else{
			loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setLight2_clrtype("0");
			loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setLight2_preset(gridClickId_2+"");
            String r_txt = lap_total_effect_total_rgb_r_2.getText().toString();
            String g_txt = lap_total_effect_total_rgb_g_2.getText().toString();
            String b_txt = lap_total_effect_total_rgb_b_2.getText().toString();
            rgb_button2 = 0;
            if(r_txt!=null && r_txt.length()>0 && g_txt!=null && g_txt.length()>0 && b_txt!=null && b_txt.length()>0){
                int r_int = Integer.parseInt(r_txt);
                int g_int = Integer.parseInt(g_txt);
                int b_int = Integer.parseInt(b_txt);
                rgb_button2 =(r_int)+(g_int*256)+(b_int*256*256);
            }
            loginOkInfo.getData().getMain().get(loginOkInfo.getData().getMain().size()-1).setLight2_rgb(rgb_button2+"");
		}
		
	}
	saveSharePreferences();
        
	}
	


	/**
	 * Serializes the whole in-memory record with Gson and stores it under the key loginOkInfo in
	 * the private preferences file of the same name, replacing the previous value. getData parses
	 * that string back. commit updates the stored value before returning, so a getData right after
	 * reads the new record.
	 */
	private static void saveSharePreferences() {
    	SharedPreferences mySharedPreferences= context.getSharedPreferences("loginOkInfo",
                Context.MODE_PRIVATE);  
	        SharedPreferences.Editor editor = mySharedPreferences.edit();
	        Gson gson = new Gson();
	        String loginOkInfoInfo = gson.toJson(loginOkInfo);
	        editor.putString("loginOkInfo", loginOkInfoInfo);
	        editor.commit();
	        
	       
	        // Both save flags are cleared after every write. Callers that keep editing a light
	        // must set its flag again, as the light toggle listener and saveLapmFragmentInfo do.
	        if(saveBtn1Info){
	        	saveBtn1Info = false;
	        }
	        if(saveBtn2Info){
	        	saveBtn2Info = false;
	        }
    	}
    /**
     * Replaces loginOkInfo with the stored record and reads the active profile number, defaulting
     * to 0. When nothing is stored, the previous loginOkInfo is kept; it stays null if no record
     * was ever loaded, and the show and save methods then do nothing.
     */
    private static void getData() {
    	 SharedPreferences sharedPreferences = context.getSharedPreferences("loginOkInfo", 
    	            Context.MODE_PRIVATE);
    	  strMsg = sharedPreferences.getString("loginOkInfo","");
    	  conf_file_num = sharedPreferences.getInt("conf_file_num",0);
    	  if(strMsg!=null && strMsg.length()>0){
    	  loginOkInfo = MyJSON.getLoginOkDataMess(strMsg);
    	  }
    }
	/**
	 * Looks up widgets and attaches listeners. The mode toggle listeners refer to the grid,
	 * pickers and RGB fields found further down, which works because they only run on a later
	 * check change.
	 */
	@SuppressLint("NewApi")
	private void init() {
		lap_total_effect_total_on_light = (ToggleButton) mView.findViewById(R.id.lap_total_effect_total_on_light);
		lamp_setting_colorpic2_view = mView.findViewById(R.id.lamp_setting_colorpic2_view);
		lamp_setting_colorpic1_view = mView.findViewById(R.id.lamp_setting_colorpic1_view);
		lamp_setting_colorpic1_view.setVisibility(View.VISIBLE);
		lamp_setting_colorpic2_view.setVisibility(View.GONE);
		lap_total_effect_total_on_off_tog1 = (ToggleButton) mView.findViewById(R.id.lap_total_effect_total_on_off_tog_1);
		lap_total_effect_total_on_off_button1 = (ToggleButton) mView.findViewById(R.id.lap_total_effect_total_on_off_button_1);
		lap_total_effect_total_on_off_tog2 = (ToggleButton) mView.findViewById(R.id.lap_total_effect_total_on_off_tog_2);
		lap_total_effect_total_on_off_button2 = (ToggleButton) mView.findViewById(R.id.lap_total_effect_total_on_off_button_2);
		lap_total_effect_total_prese_tolb = (ToggleButton) mView.findViewById(R.id.lap_total_effect_total_prese_tolb);
		lap_total_effect_total_rgb_tolb = (ToggleButton) mView.findViewById(R.id.lap_total_effect_total_rgb_tolb);
		lap_total_effect_total_change_picker_1 = (PickerView) mView.findViewById(R.id.lap_total_effect_total_change_picker_1);
		
		// Keeps the two mode toggles opposite and enables either the grid or the RGB inputs of
		// whichever light the light toggle shows. Setting a toggle to the state it already has
		// does not fire its listener, so the calls between the two listeners stop after one round.
		lap_total_effect_total_prese_tolb.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(lap_total_effect_total_on_light.isChecked()){
					if(lap_total_effect_total_prese_tolb.isChecked()){
						lap_total_effect_total_prese_tolb.setChecked(true);
						lap_total_effect_total_prese_color.setEnabled(true);
						lap_total_effect_total_rgb_tolb.setChecked(false);
						lap_total_effect_total_rgb_cp_1.setEnabled(false);
						lap_total_effect_total_rgb_r_1.setEnabled(false);
						lap_total_effect_total_rgb_g_1.setEnabled(false);
						lap_total_effect_total_rgb_b_1.setEnabled(false);
					}else{
						lap_total_effect_total_prese_tolb.setChecked(false);
						lap_total_effect_total_prese_color.setEnabled(false);
						lap_total_effect_total_rgb_tolb.setChecked(true);
						lap_total_effect_total_rgb_cp_1.setEnabled(true);
						lap_total_effect_total_rgb_r_1.setEnabled(true);
						lap_total_effect_total_rgb_g_1.setEnabled(true);
						lap_total_effect_total_rgb_b_1.setEnabled(true);
					}
				}else{
					if(lap_total_effect_total_prese_tolb.isChecked()){
						lap_total_effect_total_prese_tolb.setChecked(true);
						lap_total_effect_total_prese_color.setEnabled(true);
						lap_total_effect_total_rgb_tolb.setChecked(false);
						lap_total_effect_total_rgb_cp_2.setEnabled(false);
						lap_total_effect_total_rgb_r_2.setEnabled(false);
						lap_total_effect_total_rgb_g_2.setEnabled(false);
						lap_total_effect_total_rgb_b_2.setEnabled(false);
					}else{
						lap_total_effect_total_prese_tolb.setChecked(false);
						lap_total_effect_total_prese_color.setEnabled(false);
						lap_total_effect_total_rgb_tolb.setChecked(true);
						lap_total_effect_total_rgb_cp_2.setEnabled(true);
						lap_total_effect_total_rgb_r_2.setEnabled(true);
						lap_total_effect_total_rgb_g_2.setEnabled(true);
						lap_total_effect_total_rgb_b_2.setEnabled(true);
					}
				}
				
			}
		});
		
		// Mirror of the preset listener. Its only write to another toggle goes to prese_tolb,
		// whose listener then sets rgb_tolb to the state it already has, which ends the chain.
		lap_total_effect_total_rgb_tolb.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(lap_total_effect_total_on_light.isChecked()){
					if(lap_total_effect_total_rgb_tolb.isChecked()){
						lap_total_effect_total_prese_tolb.setChecked(false);
						lap_total_effect_total_prese_color.setEnabled(false);
						lap_total_effect_total_rgb_cp_1.setEnabled(true);
						lap_total_effect_total_rgb_r_1.setEnabled(true);
						lap_total_effect_total_rgb_g_1.setEnabled(true);
						lap_total_effect_total_rgb_b_1.setEnabled(true);
					}else{
						lap_total_effect_total_prese_tolb.setChecked(true);
						lap_total_effect_total_prese_color.setEnabled(true);
						lap_total_effect_total_rgb_cp_1.setEnabled(false);
						lap_total_effect_total_rgb_r_1.setEnabled(false);
						lap_total_effect_total_rgb_g_1.setEnabled(false);
						lap_total_effect_total_rgb_b_1.setEnabled(false);
					}
				}else{
					if(lap_total_effect_total_rgb_tolb.isChecked()){
						lap_total_effect_total_prese_tolb.setChecked(false);
						lap_total_effect_total_prese_color.setEnabled(false);
						lap_total_effect_total_rgb_cp_2.setEnabled(true);
						lap_total_effect_total_rgb_r_2.setEnabled(true);
						lap_total_effect_total_rgb_g_2.setEnabled(true);
						lap_total_effect_total_rgb_b_2.setEnabled(true);
					}else{
						lap_total_effect_total_prese_tolb.setChecked(true);
						lap_total_effect_total_prese_color.setEnabled(true);
						lap_total_effect_total_rgb_cp_2.setEnabled(false);
						lap_total_effect_total_rgb_r_2.setEnabled(false);
						lap_total_effect_total_rgb_g_2.setEnabled(false);
						lap_total_effect_total_rgb_b_2.setEnabled(false);
					}
				}
			}
		});
		
		
		// Fills the speed picker with "1" to "11" before showButton1 or showButton2 select a
		// stored index in it.
		savePickerData();
		
		
		lap_total_effect_total_prese_color = (ColorGridView) mView.findViewById(R.id.lap_total_effect_total_prese_color);
		// Sixteen preset colors. A cell's position in this array is the preset index stored for
		// each light.
		int[] colorPrese = {
				getResources().getColor(R.color.lamp_prese_1),
				getResources().getColor(R.color.lamp_prese_2),
				getResources().getColor(R.color.lamp_prese_3),
				getResources().getColor(R.color.lamp_prese_4),
				getResources().getColor(R.color.lamp_prese_5),
				getResources().getColor(R.color.lamp_prese_6),
				getResources().getColor(R.color.lamp_prese_7),
				getResources().getColor(R.color.lamp_prese_8),
				getResources().getColor(R.color.lamp_prese_9),
				getResources().getColor(R.color.lamp_prese_10),
				getResources().getColor(R.color.lamp_prese_11),
				getResources().getColor(R.color.lamp_prese_12),
				getResources().getColor(R.color.lamp_prese_13),
				getResources().getColor(R.color.lamp_prese_14),
				getResources().getColor(R.color.lamp_prese_15),
				getResources().getColor(R.color.lamp_prese_16)};
		mLampPreseColorAdapter = new LampPreseColorAdapter(getActivity(), colorPrese);
		lap_total_effect_total_prese_color.setAdapter(mLampPreseColorAdapter);
		
		// A tap records the position for whichever light is being edited. With neither save flag
		// set, the tap only causes a redraw.
		lap_total_effect_total_prese_color.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if(saveBtn1Info){
					gridClickId_1 = position;
				}else if(saveBtn2Info){
					gridClickId_2 = position;
				}
				mLampPreseColorAdapter.notifyDataSetChanged();
			}
		});
		
		lap_total_effect_total_rgb_r_1 = (EditText) mView.findViewById(R.id.lap_total_effect_total_rgb_r_1);
		lap_total_effect_total_rgb_r_2 = (EditText) mView.findViewById(R.id.lap_total_effect_total_rgb_r_2);
		lap_total_effect_total_rgb_g_1 = (EditText) mView.findViewById(R.id.lap_total_effect_total_rgb_g_1);
		lap_total_effect_total_rgb_g_2 = (EditText) mView.findViewById(R.id.lap_total_effect_total_rgb_g_2);
		lap_total_effect_total_rgb_b_1 = (EditText) mView.findViewById(R.id.lap_total_effect_total_rgb_bl_1);
		lap_total_effect_total_rgb_b_2 = (EditText) mView.findViewById(R.id.lap_total_effect_total_rgb_bl_2);
		// Must run after the six RGB fields are found, since both methods use them.
		showColorPicker();
		setBackgroundColor();
	}

	

	/**
	 * Finds the two color pickers and links each to its light's three RGB fields in both
	 * directions. Picking a color writes the fields, and typing into any field sets the picker
	 * when all three hold text.
	 */
	private void showColorPicker() {
		lap_total_effect_total_rgb_cp_1 = (ColorPicker) mView.findViewById(R.id.lap_total_effect_total_rgb_cp_1);
		lap_total_effect_total_rgb_cp_2 = (ColorPicker) mView.findViewById(R.id.lap_total_effect_total_rgb_cp_2);
		
		lap_total_effect_total_rgb_cp_1.setOnColorSelectedListener(new ColorPicker.OnColorSelectedListener() {

			@Override
			public void onColorSelected(int color) {
				// Raises the skip flags before writing the fields, so each of the three watchers
				// skips its change once and none pushes the color back into the picker.
				disable_r_1 = true;
				disable_g_1 = true;
				disable_b_1 = true;
				int r = Color.red(color);
				int g = Color.green(color);
				int b = Color.blue(color);
				lap_total_effect_total_rgb_r_1.setText(r+"");
				lap_total_effect_total_rgb_g_1.setText(g+"");
				lap_total_effect_total_rgb_b_1.setText(b+"");
			}
		});
		lap_total_effect_total_rgb_cp_2.setOnColorSelectedListener(new ColorPicker.OnColorSelectedListener() {

			@Override
			public void onColorSelected(int color) {
				disable_r_2 = true;
				disable_g_2 = true;
				disable_b_2 = true;
				int r = Color.red(color);
				int g = Color.green(color);
				int b = Color.blue(color);
				lap_total_effect_total_rgb_r_2.setText(r+"");
				lap_total_effect_total_rgb_g_2.setText(g+"");
				lap_total_effect_total_rgb_b_2.setText(b+"");
			}
		});
		// Each watcher below follows the same rule for its field. It skips once if its flag is
		// raised; otherwise it parses all three fields of its light and sets that light's picker.
		// Nothing happens while any field is empty, for example after a user deletes the last
		// digit.
		lap_total_effect_total_rgb_r_1.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Lowering the flag here means only the picker's own write is skipped, and later
				// typing updates the picker again.
				if(disable_r_1==true){
					disable_r_1=false;
				}else{
					String r_txt = lap_total_effect_total_rgb_r_1.getText().toString();
					String g_txt = lap_total_effect_total_rgb_g_1.getText().toString();
					String b_txt = lap_total_effect_total_rgb_b_1.getText().toString();

					if(r_txt!=null && r_txt.length()>0 && g_txt!=null && g_txt.length()>0 && b_txt!=null && b_txt.length()>0){
						int r_int = Integer.parseInt(r_txt);
						int g_int = Integer.parseInt(g_txt);
						int b_int = Integer.parseInt(b_txt);
						lap_total_effect_total_rgb_cp_1.setColor(Color.rgb(r_int, g_int, b_int));
					}
				}
				
			}
			
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// Light 2 red field, following the same rule with the _2 flags, fields and picker.
		lap_total_effect_total_rgb_r_2.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(disable_r_2==true){
					disable_r_2=false;
				}else{
					String r_txt = lap_total_effect_total_rgb_r_2.getText().toString();
					String g_txt = lap_total_effect_total_rgb_g_2.getText().toString();
					String b_txt = lap_total_effect_total_rgb_b_2.getText().toString();

					if(r_txt!=null && r_txt.length()>0 && g_txt!=null && g_txt.length()>0 && b_txt!=null && b_txt.length()>0){
						int r_int = Integer.parseInt(r_txt);
						int g_int = Integer.parseInt(g_txt);
						int b_int = Integer.parseInt(b_txt);
						lap_total_effect_total_rgb_cp_2.setColor(Color.rgb(r_int, g_int, b_int));
					}
				}
				
			}
			
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// Light 1 green field, following the same rule as the red field.
		lap_total_effect_total_rgb_g_1.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(disable_g_1==true){
					disable_g_1=false;
				}else{
					
					String r_txt = lap_total_effect_total_rgb_r_1.getText().toString();
					String g_txt = lap_total_effect_total_rgb_g_1.getText().toString();
					String b_txt = lap_total_effect_total_rgb_b_1.getText().toString();
					
					if(r_txt!=null && r_txt.length()>0 && g_txt!=null && g_txt.length()>0 && b_txt!=null && b_txt.length()>0){
						int r_int = Integer.parseInt(r_txt);
						int g_int = Integer.parseInt(g_txt);
						int b_int = Integer.parseInt(b_txt);
						lap_total_effect_total_rgb_cp_1.setColor(Color.rgb(r_int, g_int, b_int));
					}
				}
				
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		lap_total_effect_total_rgb_g_2.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(disable_g_2==true){
					disable_g_2=false;
				}else{
					String r_txt = lap_total_effect_total_rgb_r_2.getText().toString();
					String g_txt = lap_total_effect_total_rgb_g_2.getText().toString();
					String b_txt = lap_total_effect_total_rgb_b_2.getText().toString();
					
					if(r_txt!=null && r_txt.length()>0 && g_txt!=null && g_txt.length()>0 && b_txt!=null && b_txt.length()>0){
						int r_int = Integer.parseInt(r_txt);
						int g_int = Integer.parseInt(g_txt);
						int b_int = Integer.parseInt(b_txt);
						lap_total_effect_total_rgb_cp_2.setColor(Color.rgb(r_int, g_int, b_int));
					}
				}
				
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		lap_total_effect_total_rgb_b_1.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(disable_b_1==true){
					disable_b_1 =false;
				}else{
					String r_txt = lap_total_effect_total_rgb_r_1.getText().toString();
					String g_txt = lap_total_effect_total_rgb_g_1.getText().toString();
					String b_txt = lap_total_effect_total_rgb_b_1.getText().toString();
					
					if(r_txt!=null && r_txt.length()>0 && g_txt!=null && g_txt.length()>0 && b_txt!=null && b_txt.length()>0){
						int r_int = Integer.parseInt(r_txt);
						int g_int = Integer.parseInt(g_txt);
						int b_int = Integer.parseInt(b_txt);
						lap_total_effect_total_rgb_cp_1.setColor(Color.rgb(r_int, g_int, b_int));
					}
				}
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		lap_total_effect_total_rgb_b_2.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(disable_b_2==true){
					disable_b_2 =false;
				}else{
					String r_txt = lap_total_effect_total_rgb_r_2.getText().toString();
					String g_txt = lap_total_effect_total_rgb_g_2.getText().toString();
					String b_txt = lap_total_effect_total_rgb_b_2.getText().toString();
					
					if(r_txt!=null && r_txt.length()>0 && g_txt!=null && g_txt.length()>0 && b_txt!=null && b_txt.length()>0){
						int r_int = Integer.parseInt(r_txt);
						int g_int = Integer.parseInt(g_txt);
						int b_int = Integer.parseInt(b_txt);
						lap_total_effect_total_rgb_cp_2.setColor(Color.rgb(r_int, g_int, b_int));
					}
				}
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/**
	 * Builds the speed values "1" through "11" and hands them to the picker. A selection stores
	 * the chosen text, which indexString later turns into the saved 0-based index. update and
	 * onHiddenChanged call this again, giving the picker a new list each time.
	 */
	private void savePickerData() {
		lampSpeedData1 = new ArrayList<String>();
		for (int i = 1; i <=11; i++) {
			lampSpeedData1.add(i+"");
		}
		lap_total_effect_total_change_picker_1.setData(lampSpeedData1);
		lap_total_effect_total_change_picker_1
				.setOnSelectListener(new onSelectListener() {

					@Override
					public void onSelect(String text) {
						lap_total_effect_total_change_picker_txt_1 = text;
					}
				});
	}

	@SuppressLint("NewApi")
	private void setBackgroundColor() {
		GradientDrawable myGrad = (GradientDrawable) lap_total_effect_total_rgb_r_1.getBackground();  
		myGrad.setColor(getResources().getColor(R.color.milestone_txt_pub_color)); 
		GradientDrawable myGrad2 = (GradientDrawable) lap_total_effect_total_rgb_g_1.getBackground();
		myGrad2.setColor(getResources().getColor(R.color.milestone_txt_pub_color)); 
		GradientDrawable myGrad3 = (GradientDrawable) lap_total_effect_total_rgb_b_1.getBackground();
		myGrad3.setColor(getResources().getColor(R.color.milestone_txt_pub_color)); 
		
		GradientDrawable myGrad4 = (GradientDrawable) lap_total_effect_total_rgb_r_2.getBackground();  
		myGrad4.setColor(getResources().getColor(R.color.milestone_txt_pub_color)); 
		GradientDrawable myGrad5 = (GradientDrawable) lap_total_effect_total_rgb_g_2.getBackground();
		myGrad5.setColor(getResources().getColor(R.color.milestone_txt_pub_color)); 
		GradientDrawable myGrad6 = (GradientDrawable) lap_total_effect_total_rgb_b_2.getBackground();
		myGrad6.setColor(getResources().getColor(R.color.milestone_txt_pub_color)); 
	}
	
	
	/**
	 * Returns the 0-based position of txt in "1" to "11", so "1" gives 0 and "11" gives 10. Text
	 * not in the list, such as a speed that was never picked or loaded, gives 0. Each call
	 * rebuilds the static data list from scratch.
	 */
	private static int indexString(String txt) {
		int resultInt = 0;
		data = new ArrayList<String>();
		for (int i = 1; i <= 11; i++) {
			data.add(i+"");
		}
		for (int j = 0; j < data.size(); j++) {
			if (data.get(j).equals(txt)) {
				resultInt = j;
			}
		}
		return resultInt;
	}
	/**
	 * Grid adapter over the preset colors. It shows one cell per color and a marker on the cell
	 * whose position equals the stored preset index of the light being edited.
	 */
	class LampPreseColorAdapter extends BaseAdapter{
		private Context context;
		int[] colorPrese;
		
		public LampPreseColorAdapter(Context context,int[] colorPrese){
			this.context=context;
			this.colorPrese = colorPrese;
		}
		
		@Override
		public int getCount() {
			
			return colorPrese.length;
		}

		@Override
		public Object getItem(int position) {
			return colorPrese[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup viewGroup) {
			ViewHolder holder;
			// New cells are inflated once with their child views cached in a ViewHolder tag.
			// Recycled cells reuse the cached views.
			if(convertView==null){
				convertView = LayoutInflater.from(context).inflate(R.layout.lamp_prese_color_gv, null);
				holder = new ViewHolder();
				holder.lamp_prese_color_iv = (ImageView)convertView.findViewById(R.id.lamp_prese_color_iv);
				holder.lamp_prese_color_iv_background = (ImageView)convertView.findViewById(R.id.lamp_prese_color_iv_background);
				
				holder.lamp_prese_color_rl = (RelativeLayout)convertView.findViewById(R.id.lamp_prese_color_rl);
				
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder)convertView.getTag();
			}
			// The background is cast to GradientDrawable, so the cell layout's background must be
			// one. The default color is replaced at once by the cell's preset color whenever the
			// array is non-empty.
			GradientDrawable myGrad1 = (GradientDrawable) holder.lamp_prese_color_iv.getBackground();  
			myGrad1.setColor(getResources().getColor(R.color.milestone_txt_pub_color)); 
			if(colorPrese!=null && colorPrese.length>0){
				myGrad1.setColor(colorPrese[position]); 
			}
			// The save flags decide which light's preset is marked. With neither flag set, the
			// marker keeps whatever visibility the recycled view had.
			if(saveBtn1Info){
				if(gridClickId_1==position){
					holder.lamp_prese_color_iv_background.setVisibility(View.VISIBLE);
				}else{
					holder.lamp_prese_color_iv_background.setVisibility(View.GONE);
				}
			}else if(saveBtn2Info){
				if(gridClickId_2==position){
					holder.lamp_prese_color_iv_background.setVisibility(View.VISIBLE);
				}else{
					holder.lamp_prese_color_iv_background.setVisibility(View.GONE);
				}
			}
				
			
			
			return convertView;
		}
		class ViewHolder {
			ImageView lamp_prese_color_iv;
			ImageView lamp_prese_color_iv_background;
			RelativeLayout lamp_prese_color_rl;
		}
	}
	
	/**
	 * Static so the static load and save methods can reach preferences. It is set in
	 * onActivityCreated and replaced each time that runs.
	 */
	private static Context context;
	private static String strMsg="";
	/**
	 * In-memory copy of the stored record. getData replaces it, the show methods read it, and the
	 * save methods change it and write it out.
	 */
	private static LoginOkInfo loginOkInfo;
    private static List<String> data;
    private ArrayList<MainInfo> mainInfo;
    private int mainItem;
    /**
     * Active profile number from preferences. Entries match it through profile_id = conf_file_num
     * + 1.
     */
    private static int conf_file_num;
	private LampPreseColorAdapter mLampPreseColorAdapter;
	private static ToggleButton lap_total_effect_total_on_light;
	private static ToggleButton lap_total_effect_total_on_off_tog1;
	private static ToggleButton lap_total_effect_total_on_off_button1;
	private static ToggleButton lap_total_effect_total_on_off_tog2;
	private static ToggleButton lap_total_effect_total_on_off_button2;
	private static ToggleButton lap_total_effect_total_prese_tolb;
	private ToggleButton lap_total_effect_total_rgb_tolb;
	private static PickerView lap_total_effect_total_change_picker_1;
	private static List<String> lampSpeedData1;
	/**
	 * Text of the selected speed, "1" to "11". The picker listener sets it, and so do the show
	 * methods, from the stored index.
	 */
	private static String lap_total_effect_total_change_picker_txt_1="";
	private static ColorPicker lap_total_effect_total_rgb_cp_1;
	private static ColorPicker lap_total_effect_total_rgb_cp_2;
	private static EditText lap_total_effect_total_rgb_r_1;
	private static EditText lap_total_effect_total_rgb_r_2;
	private static EditText lap_total_effect_total_rgb_g_1;
	private static EditText lap_total_effect_total_rgb_g_2;
	private static EditText lap_total_effect_total_rgb_b_1;
	private static EditText lap_total_effect_total_rgb_b_2;
	private ColorGridView lap_total_effect_total_prese_color;
	private View lamp_setting_colorpic2_view;
	private View lamp_setting_colorpic1_view;
	/**
	 * Preset grid positions for light 1 and light 2, from 0 to 15. The grid marks one of them
	 * depending on the save flags.
	 */
	private static int gridClickId_1 = 0;
	private static int gridClickId_2 = 0;
	/**
	 * True when the widgets hold light 1 or light 2, respectively, and that light must be saved
	 * before the widgets change. Every assignment here leaves at most one flag set, and
	 * saveSharePreferences clears both.
	 */
	private static boolean saveBtn1Info = false;
	private static boolean saveBtn2Info = false;
	
	/*
	 * 保存灯光设置
	 */
	public static void saveLapmFragmentInfo() {
		// Reloads the record and profile number, then saves whichever light the flags mark.
		// Afterwards it marks the light the light toggle now shows, so the next save covers that
		// light. It uses only static state, so init must already have found the views.
		getData();
		if(saveBtn1Info){
			saveButton1Info();
			saveBtn1Info = false;
		}
		if(saveBtn2Info){
			saveButton2Info();
			saveBtn2Info = false;
		}
		
		if(lap_total_effect_total_on_light.isChecked()){
			saveBtn1Info = true;
			saveBtn2Info = false;
		}else{
			saveBtn1Info = false;
			saveBtn2Info = true;
		}
	}
	
	/**
	 * Refreshes the picker and, when the fragment is visible, reloads the record and shows the
	 * light the light toggle selects. Stored values replace whatever the widgets showed. Unlike
	 * onHiddenChanged, it leaves the visibility of the on/off toggles unchanged.
	 */
	@Override
	public void update() {
		savePickerData();
		if(!this.isHidden()){
			if(lap_total_effect_total_on_light.isChecked()){
				getData();
				lamp_setting_colorpic1_view.setVisibility(View.VISIBLE);
				lamp_setting_colorpic2_view.setVisibility(View.GONE);
				showButton1();
				saveBtn1Info =true;
				saveBtn2Info = false;
			}else{
				getData();
				lamp_setting_colorpic1_view.setVisibility(View.GONE);
				lamp_setting_colorpic2_view.setVisibility(View.VISIBLE);
				showButton2();
				saveBtn1Info = false;
				saveBtn2Info = true;
			}
		}
	}

	/**
	 * When the fragment becomes visible, repeats the display step from initData: reload, show the
	 * selected light's toggles and color panel, fill the widgets and set the save flags. Hiding
	 * only refreshes the picker.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		savePickerData();
		if(!hidden){
			if(lap_total_effect_total_on_light.isChecked()){
				getData();
				lap_total_effect_total_on_off_tog1.setVisibility(View.VISIBLE);
				lap_total_effect_total_on_off_button1.setVisibility(View.VISIBLE);
				lap_total_effect_total_on_off_tog2.setVisibility(View.GONE);
				lap_total_effect_total_on_off_button2.setVisibility(View.GONE);
				lamp_setting_colorpic1_view.setVisibility(View.VISIBLE);
				lamp_setting_colorpic2_view.setVisibility(View.GONE);
				showButton1();
				saveBtn1Info =true;
				saveBtn2Info = false;
			}else{
				getData();
				lap_total_effect_total_on_off_tog1.setVisibility(View.GONE);
				lap_total_effect_total_on_off_button1.setVisibility(View.GONE);
				lap_total_effect_total_on_off_tog2.setVisibility(View.VISIBLE);
				lap_total_effect_total_on_off_button2.setVisibility(View.VISIBLE);
				lamp_setting_colorpic1_view.setVisibility(View.GONE);
				lamp_setting_colorpic2_view.setVisibility(View.VISIBLE);
				showButton2();
				saveBtn1Info = false;
				saveBtn2Info = true;
			}
		}
		super.onHiddenChanged(hidden);
	}

}
