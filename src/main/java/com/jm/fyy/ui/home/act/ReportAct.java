/*
 * A report form for the account whose id arrives in the launch bundle. The user picks one of four
 * reason rows, writes up to 1000 characters and attaches up to three pictures. arrayList holds the
 * uploaded picture URLs followed by a null placeholder, which is drawn as the add tile and is
 * dropped once three pictures are present. Each picture is uploaded as soon as it is chosen, and
 * only its returned URL is stored. Submit requires a reason and accepted text, sends the list, the
 * user's phone, the account id, the reason index and the text, and closes the page on success.
 */
package com.jm.fyy.ui.home.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.config.change.DataConfig;
import com.jm.fyy.http.util.ReportUtil;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.PhotoUtil;
import com.jm.fyy.widget.dialog.SelectAvatarDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * description：举报
 *
 */
public class ReportAct extends MyTitleBarActivity {

    TextView tvOne;
    TextView tvTwo;
    TextView tvThree;
    TextView tvFour;
    EditText editInput;
    TextView tvNum;

    NoScrollRecyclerView recyclerView;
    TextView btnSubmit;


    private UserUtil userUtil;
    private PhotoUtil photoUtil;
    private String accountId;
    private ReportUtil reportUtil;
    /**
     * -1 means no reason has been picked yet; selectType sets it to a value from 0 to 3.
     */
    private int selectIndex = -1;
    /**
     * Order matches the reason index: tvOne is 0 and tvFour is 3.
     */
    private TextView[] tvArray;
    private BaseRecyclerAdapter<String> recyclerAdapter;
    /**
     * For example, [url1, null] shows one picture plus the add tile, and [url1, url2, url3] shows
     * three pictures and no tile.
     */
    private List<String> arrayList = new ArrayList<>();


    @Override
    protected int layoutResID() {
        return R.layout.activity_report;
    }

    @Override
    public void initViewAndUtil() {
        reportUtil = new ReportUtil(getActivity());
        userUtil = new UserUtil(getActivity());
        photoUtil = new PhotoUtil(getActivity());

        // Built here so the array holds the views already bound to the fields.
        tvArray = new TextView[]{tvOne, tvTwo, tvThree, tvFour};


        initEdit();
        initRecyclerView();


    }

    /**
     * description：初始化编辑框
     */
    private void initEdit() {
        // Caps the text at 1000 characters and shows the count in tvNum.
        EditUtil.setMaxLength(editInput, tvNum, 1000);
    }

    @Override
    protected void initTitle() {
        setTitle(true, "举报");
        setStatusBarBlackFont();
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Id of the account being reported; it is sent unchanged with the report.
        accountId = bundle.getString("accountId");
    }


    //启动当前页面
    public static void actionStart(Context context, String accountId) {
        Bundle bundle = new Bundle();
        bundle.putString("accountId", accountId);
        IntentUtil.intentToActivity(context, ReportAct.class, bundle);
    }


    /**
     * Called by the binding for the four reason rows and the submit button, all distinguished by
     * view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_one:
                selectType(0);
                break;
            case R.id.tv_two:
                selectType(1);
                break;
            case R.id.tv_three:
                selectType(2);
                break;
            case R.id.tv_four:
                selectType(3);
                break;
            case R.id.btn_submit:
                submitData();
                break;
        }
    }

    private void submitData() {
        // A reason must be picked before the text is even checked.
        if (selectIndex == -1) {
            showToast("请选择举报类型");
            return;
        }

        // A null result ends the submit without sending anything.
        String[] strings = EditUtil.getEditsStringAutoTip(getActivity(), editInput);
        if (strings == null) {
            return;
        }
        // Arguments in order: joined picture list, current user's phone, reported account, reason
        // index, text.
        reportUtil.httpReportSave(
                StringUtil.arrayToString(arrayList),
                LoginUserInfoBean.getInstance().getPhone(),
                accountId,
                selectIndex, strings[0], new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        // The page closes only on success; on failure it stays open with its input
                        // intact.
                        finish();
                    }
                });

    }

    /**
     * Exactly one row shows the selected drawable, and the other three show the unselected one.
     */
    private void selectType(int index) {
        this.selectIndex = index;
        for (int i = 0; i < tvArray.length; i++) {
            if (index == i) {
                tvArray[i].setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.lts_jblxxz), null);
            } else {
                tvArray[i].setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.lts_jblxwxz), null);
            }
        }
    }

    private void initRecyclerView() {

        // Three columns, so up to three pictures fit on one row.
        new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .size(3)
                .build()
                .gridLayoutMgr();

        recyclerAdapter = new BaseRecyclerAdapter<String>(getActivity(), R.layout.item_pic, arrayList) {

            @Override
            public void convert(ViewHolder holder, String data, int position) {
                ImageView ivPic = holder.getView(R.id.iv_pic);
                ImageView ivDel = holder.getView(R.id.iv_del);
                // A null element is the add tile: it shows the add icon and hides the delete
                // button.
                if (data == null) {
                    ivPic.setImageResource(R.drawable.lts_jbtjtb);
                    ivDel.setVisibility(View.GONE);
                    holder.setOnRootClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // If three real pictures are already stored, the tap is refused; with
                            // [a, b, null] the third slot is still null, so adding is allowed.
                            if (arrayList.size() >= 3 && arrayList.get(2) != null) {
                                showToast("图片最多能上传3张");
                                return;
                            }
                            SelectAvatarDialog dialog = new SelectAvatarDialog(getActivity());
                            dialog.setRequestCallBack(new RequestCallBack() {
                                @Override
                                public void success(Object data) {
                                    // 0 opens the gallery and 1 opens the camera; any other value
                                    // does nothing.
                                    int type = (int) data;
                                    switch (type) {
                                        case 0:
                                            photoUtil.choosePhoto(false);
                                            break;
                                        case 1:
                                            photoUtil.takeCamera(false);
                                            break;
                                    }
                                }
                            });
                            dialog.show();
                        }
                    });

                } else {
                    // A real picture gets a visible delete button.
                    GlideUtil.loadImage(getActivity(), data, ivPic);
                    ivDel.setVisibility(View.VISIBLE);
                    ivDel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //删除
                            arrayList.remove(position);
                            if (arrayList.get(arrayList.size() - 1) != null) {
                                arrayList.add(null);
                            }
                            notifyDataSetChanged();
                        }
                    });
                    // Clears any add-tile listener this recycled holder may still carry.
                    holder.setOnRootClickListener(null);
                }
            }
        };

        recyclerView.setAdapter(recyclerAdapter);

        // Seeds the placeholder so the grid starts with only the add tile.
        arrayList.add(null);
        recyclerAdapter.notifyDataSetChanged();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoUtil handles the request codes from choosePhoto and takeCamera and hands back the
        // picked file.
        photoUtil.onActivityResult(requestCode, resultCode, data, new PhotoUtil.OnPhotoBackListener() {
            @Override
            public void onSuccess(Bitmap bitmap, File file) {
                // The chosen file is uploaded first, and only the returned URL string goes into
                // the list.
                userUtil.httpUpdateFileJson(file, DataConfig.FileType.two.ordinal(), new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        String s = (String) data;
                        // Inserts the URL before the trailing placeholder. On the third picture,
                        // [a, b, null] becomes [a, b, c, null], and removing index 3 drops the
                        // placeholder.
                        arrayList.add(arrayList.size() - 1, s);
                        if (arrayList.size() >= 4) {
                            arrayList.remove(3);
                        }
                        // Guards the case where the adapter has not been created yet.
                        if (recyclerAdapter != null) {
                            recyclerAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }
}
