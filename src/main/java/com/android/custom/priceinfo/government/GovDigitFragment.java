/*
 * Shows nineteen clickable items and, when one is tapped, opens GovDigitSearchActivity with a
 * numeric type id for that item. onCreate builds one shared listener before onCreateView binds it
 * to every item found in fragment_gov_digit. On a click the listener maps the view id to a label
 * string resource, looks that label up in the global AppContext.gTypeMap to get the id as text,
 * and converts it with a fixed per-item default. The id is sent to the activity as an int extra
 * under MainActivity.ITEM_TYPE.
 */
package com.android.custom.priceinfo.government;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.custom.priceinfo.AppContext;
import com.android.custom.priceinfo.Log;
import com.android.custom.priceinfo.MainActivity;
import com.android.custom.priceinfo.R;
import com.android.custom.priceinfo.util.StringUtils;
import com.android.custom.priceinfo.util.TLog;

public class GovDigitFragment extends Fragment {
    /**
     * Used here only as the tag for the TLog line written on each click.
     */
    public static final String TAG = GovDigitFragment.class.getSimpleName();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("GovDigitFragment - onCreate");
        // Created here, before onCreateView runs, so the instance already exists when it is
        // attached to every item. It reads gTypeMap at click time, not at creation.
        mCustomOnClickListener = new CustomOnClickListener();
    }

    // / 笔记本
    LinearLayout mBtnNotebook;
    // / 台式计算机
    LinearLayout mBtnDesktop;
    // / 照相机
    LinearLayout mBtnCamera;
    // / 复印机
    LinearLayout mBtnCopier;
    // / 打印机
    LinearLayout mBtnPrinter;
    // / 显示器
    LinearLayout mBtnDisplay;
    // / 投影仪
    LinearLayout mBtnProjector;
    /**
     * Bound to R.id.item_display_table, and a click on it falls back to type id 8.
     */
    LinearLayout mBtnDiaplayTable;
    // / 摄像机
    LinearLayout mBtnVideoCamera;
    // / 扫描仪
    LinearLayout mBtnScanner;
    // / 传真机
    LinearLayout mBtnFax;
    // / 路由器
    LinearLayout mBtnRouter;
    // / 程控交换机
    LinearLayout mBtnSwitchBoard;
    // / 空调器
    LinearLayout mBtnConditioner;
    // / 服务器
    LinearLayout mBtnServer;
    // / 速印机
    LinearLayout mBtnQuickCopier;
    // / 防火墙设备
    LinearLayout mBtnFirewall;
    // / 在线检测系统
    LinearLayout mBtnDetectSystem;
    // / 平板电脑
    LinearLayout mBtnTablet;

    /**
     * One listener serves all nineteen items and tells them apart by view id in onClick.
     */
    CustomOnClickListener mCustomOnClickListener;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // The parent is null, so the XML root's layout parameters are not applied. The root must
        // be a RelativeLayout and must contain every item id looked up below, because each lookup
        // result is used at once.
        final RelativeLayout vLayout = (RelativeLayout) inflater.inflate(
                R.layout.fragment_gov_digit, null);

        // Each item is found by id and given the shared listener. A new item needs this binding, a
        // field and a case in onClick; without the case, its click reaches the default branch and
        // opens type 1.
        mBtnNotebook = (LinearLayout) vLayout.findViewById(R.id.item_notebook);
        mBtnNotebook.setOnClickListener(mCustomOnClickListener);

        mBtnDesktop = (LinearLayout) vLayout.findViewById(R.id.item_desktop);
        mBtnDesktop.setOnClickListener(mCustomOnClickListener);

        mBtnCamera = (LinearLayout) vLayout.findViewById(R.id.item_camera);
        mBtnCamera.setOnClickListener(mCustomOnClickListener);

        mBtnCopier = (LinearLayout) vLayout.findViewById(R.id.item_copier);
        mBtnCopier.setOnClickListener(mCustomOnClickListener);

        mBtnPrinter = (LinearLayout) vLayout.findViewById(R.id.item_printer);
        mBtnPrinter.setOnClickListener(mCustomOnClickListener);

        mBtnDisplay = (LinearLayout) vLayout.findViewById(R.id.item_display);
        mBtnDisplay.setOnClickListener(mCustomOnClickListener);

        mBtnProjector = (LinearLayout) vLayout.findViewById(R.id.item_projector);
        mBtnProjector.setOnClickListener(mCustomOnClickListener);

        mBtnDiaplayTable = (LinearLayout) vLayout.findViewById(R.id.item_display_table);
        mBtnDiaplayTable.setOnClickListener(mCustomOnClickListener);

        mBtnVideoCamera = (LinearLayout) vLayout.findViewById(R.id.item_video_camera);
        mBtnVideoCamera.setOnClickListener(mCustomOnClickListener);

        mBtnScanner = (LinearLayout) vLayout.findViewById(R.id.item_scanner);
        mBtnScanner.setOnClickListener(mCustomOnClickListener);

        mBtnFax = (LinearLayout) vLayout.findViewById(R.id.item_fax);
        mBtnFax.setOnClickListener(mCustomOnClickListener);

        mBtnRouter = (LinearLayout) vLayout.findViewById(R.id.item_router);
        mBtnRouter.setOnClickListener(mCustomOnClickListener);

        mBtnSwitchBoard = (LinearLayout) vLayout.findViewById(R.id.item_switchboard);
        mBtnSwitchBoard.setOnClickListener(mCustomOnClickListener);

        mBtnConditioner = (LinearLayout) vLayout.findViewById(R.id.item_conditioner);
        mBtnConditioner.setOnClickListener(mCustomOnClickListener);

        mBtnServer = (LinearLayout) vLayout.findViewById(R.id.item_server);
        mBtnServer.setOnClickListener(mCustomOnClickListener);

        mBtnQuickCopier = (LinearLayout) vLayout.findViewById(R.id.item_quick_copier);
        mBtnQuickCopier.setOnClickListener(mCustomOnClickListener);

        mBtnFirewall = (LinearLayout) vLayout.findViewById(R.id.item_firewall);
        mBtnFirewall.setOnClickListener(mCustomOnClickListener);

        mBtnDetectSystem = (LinearLayout) vLayout.findViewById(R.id.item_detect_system);
        mBtnDetectSystem.setOnClickListener(mCustomOnClickListener);

        mBtnTablet = (LinearLayout) vLayout.findViewById(R.id.item_tablet);
        mBtnTablet.setOnClickListener(mCustomOnClickListener);

        return vLayout;
    }

    private class CustomOnClickListener implements View.OnClickListener {

        /**
         * Resolves a type id from the clicked view and starts the search activity with it, so a
         * failed lookup still opens the activity using the fallback id.
         */
        @Override
        public void onClick(final View v) {
            // Every branch, including default, assigns typeId, so it is always set before the log
            // and the intent use it.
            int typeId;
            // Each case uses the item's label text from string resources as the key into gTypeMap.
            // When the key is absent, a fixed number is used, and the same number is passed to
            // StringUtils.toInt as its default. Example: if gTypeMap maps the desktop label to
            // "2", typeId becomes 2, and if the label is missing it is also 2.
            switch (v.getId()) {
                case R.id.item_notebook:
                    // The key is the resolved text of gov_btn_nootbook, so the lookup matches only
                    // if gTypeMap's keys equal that text as it reads in the active locale.
                    final String typeIdStr_notebook = AppContext.gTypeMap
                            .get(getString(R.string.gov_btn_nootbook));
                    if (typeIdStr_notebook != null) {
                        typeId = StringUtils.toInt(typeIdStr_notebook, 1);
                    } else {
                        typeId = 1;
                    }
                    break;
                case R.id.item_desktop:
                    final String typeIdStr_desktop = AppContext.gTypeMap
                            .get(getString(R.string.gov_btn_desktop));
                    if (typeIdStr_desktop != null) {
                        typeId = StringUtils.toInt(typeIdStr_desktop, 2);
                    } else {
                        typeId = 2;
                    }
                    break;
                case R.id.item_camera:
                    final String typeIdStr_camera = AppContext.gTypeMap
                            .get(getString(R.string.gov_btn_camera));
                    if (typeIdStr_camera != null) {
                        typeId = StringUtils.toInt(typeIdStr_camera, 3);
                    } else {
                        typeId = 3;
                    }
                    break;
                // Copier falls back to 5 and printer to 4, so the fallbacks do not follow the
                // order of the cases here.
                case R.id.item_copier:
                    final String typeIdStr_copier = AppContext.gTypeMap
                            .get(getString(R.string.gov_btn_copier));
                    if (typeIdStr_copier != null) {
                        typeId = StringUtils.toInt(typeIdStr_copier, 5);
                    } else {
                        typeId = 5;
                    }
                    break;
                case R.id.item_printer:
                    final String typeIdStr_printer = AppContext.gTypeMap
                            .get(getString(R.string.gov_btn_printer));
                    if (typeIdStr_printer != null) {
                        typeId = StringUtils.toInt(typeIdStr_printer, 4);
                    } else {
                        typeId = 4;
                    }
                    break;
                // The display, projector and display-table items continue the sequence with
                // fallbacks 6, 7 and 8.
                case R.id.item_display:
                    final String typeIdStr_display = AppContext.gTypeMap
                            .get(getString(R.string.gov_btn_display));
                    if (typeIdStr_display != null) {
                        typeId = StringUtils.toInt(typeIdStr_display, 6);
                    } else {
                        typeId = 6;
                    }
                    break;
                case R.id.item_projector:
                    final String typeIdStr_projector = AppContext.gTypeMap
                            .get(getString(R.string.gov_btn_projector));
                    if (typeIdStr_projector != null) {
                        typeId = StringUtils.toInt(typeIdStr_projector, 7);
                    } else {
                        typeId = 7;
                    }
                    break;
                case R.id.item_display_table:
                    final String typeIdStr_displayTable = AppContext.gTypeMap
                            .get(getString(R.string.gov_btn_display_table));
                    if (typeIdStr_displayTable != null) {
                        typeId = StringUtils.toInt(typeIdStr_displayTable, 8);
                    } else {
                        typeId = 8;
                    }
                    break;
                // The video camera and scanner items fall back to 9 and 10.
                case R.id.item_video_camera:
                    final String typeIdStr_videoCamera = AppContext.gTypeMap
                            .get(getString(R.string.gov_btn_video_camera));
                    if (typeIdStr_videoCamera != null) {
                        typeId = StringUtils.toInt(typeIdStr_videoCamera, 9);
                    } else {
                        typeId = 9;
                    }
                    break;
                case R.id.item_scanner:
                    final String typeIdStr_scanner = AppContext.gTypeMap
                            .get(getString(R.string.gov_btn_scanner));
                    if (typeIdStr_scanner != null) {
                        typeId = StringUtils.toInt(typeIdStr_scanner, 10);
                    } else {
                        typeId = 10;
                    }
                    break;
                case R.id.item_fax:
                    // Named typeId_fax, unlike the typeIdStr_ locals, but it also holds the
                    // looked-up string rather than the int; fax falls back to 11.
                    final String typeId_fax = AppContext.gTypeMap
                            .get(getString(R.string.gov_btn_fax));
                    if (typeId_fax != null) {
                        typeId = StringUtils.toInt(typeId_fax, 11);
                    } else {
                        typeId = 11;
                    }
                    break;
                // Router, switchboard and conditioner fall back to 12, 13 and 14.
                case R.id.item_router:
                    final String typeIdStr_router = AppContext.gTypeMap
                            .get(getString(R.string.gov_btn_router));
                    if (typeIdStr_router != null) {
                        typeId = StringUtils.toInt(typeIdStr_router, 12);
                    } else {
                        typeId = 12;
                    }
                    break;
                case R.id.item_switchboard:
                    final String typeIdStr_switchboard = AppContext.gTypeMap
                            .get(getString(R.string.gov_btn_switchboard));
                    if (typeIdStr_switchboard != null) {
                        typeId = StringUtils.toInt(typeIdStr_switchboard, 13);
                    } else {
                        typeId = 13;
                    }
                    break;
                case R.id.item_conditioner:
                    final String typeIdStr_conditioner = AppContext.gTypeMap
                            .get(getString(R.string.gov_btn_conditioner));
                    if (typeIdStr_conditioner != null) {
                        typeId = StringUtils.toInt(typeIdStr_conditioner, 14);
                    } else {
                        typeId = 14;
                    }
                    break;
                // typeId_server holds the looked-up string like the other locals, and server falls
                // back to 15.
                case R.id.item_server:
                    final String typeId_server = AppContext.gTypeMap
                            .get(getString(R.string.gov_btn_server));
                    if (typeId_server != null) {
                        typeId = StringUtils.toInt(typeId_server, 15);
                    } else {
                        typeId = 15;
                    }
                    break;
                // The quick copier's fallback of 16 is the last in the run that starts at 1.
                case R.id.item_quick_copier:
                    final String typeIdStr_quickCopier = AppContext.gTypeMap
                            .get(getString(R.string.gov_btn_quick_copier));
                    if (typeIdStr_quickCopier != null) {
                        typeId = StringUtils.toInt(typeIdStr_quickCopier, 16);
                    } else {
                        typeId = 16;
                    }
                    break;
                // The last three fallbacks jump to 29, 30 and 31, so no item here falls back to
                // any value from 17 to 28.
                case R.id.item_firewall:
                    final String typeIdStr_firewall = AppContext.gTypeMap
                            .get(getString(R.string.gov_btn_firewall));
                    if (typeIdStr_firewall != null) {
                        typeId = StringUtils.toInt(typeIdStr_firewall, 29);
                    } else {
                        typeId = 29;
                    }
                    break;
                case R.id.item_detect_system:
                    final String typeIdStr_hostdetect = AppContext.gTypeMap
                            .get(getString(R.string.gov_btn_detect_system));
                    if (typeIdStr_hostdetect != null) {
                        typeId = StringUtils.toInt(typeIdStr_hostdetect, 30);
                    } else {
                        typeId = 30;
                    }
                    break;
                // The tablet falls back to 31, the highest fallback in this switch.
                case R.id.item_tablet:
                    final String typeIdStr_tablet = AppContext.gTypeMap
                            .get(getString(R.string.gov_btn_tablet));
                    if (typeIdStr_tablet != null) {
                        typeId = StringUtils.toInt(typeIdStr_tablet, 31);
                    } else {
                        typeId = 31;
                    }
                    break;
                // Reached only by a view id with no case, for example if this listener is attached
                // to another view. It opens type 1, the same as the notebook fallback.
                default:
                    typeId = 1;
                    break;
            }

            // The large type is written as the constant 17 for every item, and only the small type
            // varies between clicks.
            TLog.log(TAG, "large type=" + 17 + "  small type=" + typeId);
            // The hosting activity is the context, and the type id is the only extra attached.
            final Intent intent = new Intent(getActivity(), GovDigitSearchActivity.class);
            // typeId is an int, so the receiving activity must read this extra as an int under
            // MainActivity.ITEM_TYPE.
            intent.putExtra(MainActivity.ITEM_TYPE, typeId);
            startActivity(intent);
        }

    }

}
