/*
 * Lists audio files from the device's shared media store and lets the user import them into a
 * local LitePal table of MusicBean rows. initListView runs first and fills listMusic from a
 * MediaStore query, dropping entries that checkIsMusic rejects. initRecyclerView then shows that
 * same list, and the header shows its size. Each row's button saves one song, and the add-all
 * button saves every listed song. Both look up the file path first, so a path that is already
 * stored is not saved again.
 */
package com.jm.fyy.ui.home.act;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jm.api.util.IntentUtil;
import com.jm.core.common.tools.bar.util.StatusBarUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.database.MusicBean;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class AddMusicAct extends MyTitleBarActivity {
    @BindView(R.id.recycle_music)
    RecyclerView recycleMusic;
    @BindView(R.id.tv_song_num)
    TextView tv_song_num;
    /**
     * Shared with the adapter, and filled before the adapter is built, so no refresh is needed
     * after setup.
     */
    private List<MusicBean> listMusic = new ArrayList<>();
    private BaseRecyclerAdapter<MusicBean> adapter;

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, AddMusicAct.class);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_add_music;
    }

    @Override
    public void initViewAndUtil() {
        initListView();
        initRecyclerView();
        // The count reflects the filtered list: for example, twelve kept files put 12 into the
        // header text.
        tv_song_num.setText("全部歌曲(" + listMusic.size() + "首)");
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected void initTitle() {
        hideTitleBar();
        setStatusBarWhiteFont();
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
    }

    private void initRecyclerView() {
        new LayoutManagerTool.Builder(getActivity(), recycleMusic)
                .canScroll(true)
                .build()
                .linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<MusicBean>(getActivity(), R.layout.item_my_music, listMusic) {
            @Override
            public void convert(ViewHolder holder, final MusicBean bean, final int position) {
                holder.setText(R.id.tv_name, bean.getName());
                holder.setText(R.id.tv_singer, bean.getSinger());
                holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean != null) {
                            // The duplicate check is keyed on the file path only, so two songs
                            // with the same title but different paths are both saved.
                            List<MusicBean> musicBeans = LitePal.where("file = ?", bean.getFile()).find(MusicBean.class);
                            if (musicBeans != null && musicBeans.size() > 0) {
                                ToastUtils.showShort("已经导入该歌曲");
                            } else {
                                ToastUtils.showShort("导入" + bean.getName() + "成功");
                                // Inserts this row into the LitePal database; the bean saved is
                                // the same object the list holds.
                                bean.save();
                            }
                        }
                    }
                });
            }
        };
        recycleMusic.setAdapter(adapter);
    }

    public void initListView() {
        // Clearing first keeps a repeated call from listing each song twice.
        if (listMusic != null) {
            listMusic.clear();
        }
        Cursor cursor = getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added DESC");
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
            String title = cursor.getString((cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)));// 音乐标题
            int album_id = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID)); // 专辑id
            String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));// 音乐艺术家
            String url = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));// 音乐路径
            int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));// 音乐时长
            long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));// 音乐大小
            // Entries with no duration or size, a rejected length, or a size of 1 MiB or less are
            // skipped before any bean is built.
            boolean isMusic = checkIsMusic(duration, size);
            if (!isMusic) {
                continue;
            }
            MusicBean bean = new MusicBean();
            bean.setName(title);
            // Both an empty artist and the media store's "<unknown>" placeholder get the same
            // default singer label.
            if(StringUtil.isEmpty(artist)||artist.equals("<unknown>")){
                bean.setSinger("未知艺术家");
            }else{
                bean.setSinger(artist);

            }
            bean.setFile(url);
            bean.setLength(duration);
            listMusic.add(bean);
        }
        cursor.close();
    }


    // 过滤过短或过小的音频文件
    public static boolean checkIsMusic(int duration, long size) {
        if (duration <= 0 || size <= 0) {
            return false;
        }
        // `minute` first holds whole seconds and `second` holds whole minutes; for example, 20000
        // ms gives minute 20 and second 0.
        int minute = duration / 1000;

        int second = minute / 60;

        minute = minute % 60;
        second = second % 60;
        // A track is rejected when second is 0 after the modulo and minute is at most 30. So 20000
        // ms is rejected, 45000 ms (minute 45) passes, and 90000 ms (minute 30, second 1) passes.
        if (second <= 0 && minute <= 30) {
            return false;
        }
        // A file of exactly 1,048,576 bytes is rejected; one of 1,048,577 bytes passes.
        if (size <= 1024 * 1024) {
            return false;
        }

        return true;
    }

    @OnClick({R.id.iv_music_back, R.id.tv_add_all_music})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_music_back:
                finish();
                break;
            case R.id.tv_add_all_music:
                if (listMusic != null && listMusic.size() > 0) {
                    for (MusicBean bean : listMusic) {
                        // Skips any song whose path is already stored, so repeated taps add no
                        // duplicate rows.
                        List<MusicBean> musicBeans = LitePal.where("file = ?", bean.getFile()).find(MusicBean.class);
                        if (musicBeans != null && musicBeans.size() > 0) {
                            continue;
                        }
                        bean.save();
                    }
                    // The success message shows even when every song was already imported and
                    // nothing new was saved.
                    ToastUtils.showShort("音乐全部导入成功");
                } else {
                    ToastUtils.showShort("暂无音乐可用");
                }
                break;
        }
    }
}
