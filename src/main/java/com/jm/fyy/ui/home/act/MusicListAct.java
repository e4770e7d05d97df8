/*
 * Shows the locally stored songs and a bottom player bar, and drives playback by posting
 * MessageEvents instead of playing audio itself; only seeking and mixing volume go straight to the
 * RtcClient engine. Each onResume reloads every MusicBean row from LitePal into the static
 * listMusic, which is the same list the adapter draws from. showPlayView repaints the bar from
 * playBean, play, playMode and the engine's current position, and most actions end by calling it.
 * The play and first flags together decide whether a play press sends PLAY_MUSIC or RESUME_MUSIC.
 * Progress and current-song updates arrive through onEventCallBack.
 */
package com.jm.fyy.ui.home.act;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.jm.api.util.IntentUtil;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.bar.util.StatusBarUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.database.MusicBean;
import com.jm.fyy.rongcloud.rtc.RtcClient;
import com.jm.fyy.utils.Pref_Utils;
import com.xw.repo.BubbleSeekBar;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class MusicListAct extends MyTitleBarActivity {
    RecyclerView recyclerView;
    ImageView ivEmpty;
    ImageView ivModule;
    TextView tvName;
    TextView tvSinger;
    ImageView ivPlay;
    TextView tv_song_num;
    LinearLayout layBottom;
    TextView tvStartTime;
    BubbleSeekBar pb;
    VerticalRangeSeekBar voiceBar;
    RelativeLayout layVoice;
    TextView tvEndTime;
    private BaseRecyclerAdapter<MusicBean> adapter;
    /**
     * True while the bar shows the pause icon; toggled by iv_play and set by row or next-song
     * clicks.
     */
    private boolean play = false;
    /**
     * Holds 1 to 3, matching CYCLE, SINGLE_CYCLE and RANDOM; iv_module steps it and showPlayView
     * picks the icon from it.
     */
    private int playMode = 1;

    public final static int CYCLE = 1;//循环播放
    public final static int SINGLE_CYCLE = 2; //单曲循环
    public final static int RANDOM = 3; // 随机播放
    /**
     * Static, so the list outlives a single screen; requestMusicList clears and refills this same
     * instance, so the adapter built on it sees changes after notifyDataSetChanged.
     */
    private static List<MusicBean> listMusic = new ArrayList<>();
    /**
     * Current song, or null when none is selected; rows and deletions match it by file path, not
     * by identity.
     */
    private MusicBean playBean;
    /**
     * Stays true until PLAY_MUSIC has been sent for the current selection, so the next play press
     * starts the song instead of resuming it.
     */
    public boolean first = true;

    @Override
    public void initViewAndUtil() {
        // A stored -1 counts as no saved volume and falls back to 50. Otherwise the saved level
        // goes to both the slider and the engine. The engine call is skipped while getmRtcEngine
        // is null, but the slider still shows the value.
        voiceBar.setRange(0, 100);
        if (Pref_Utils.getInt(getActivity(), "voice") == -1) {
            voiceBar.setProgress(50);
            if (RtcClient.getInstance().getmRtcEngine() != null) {
                RtcClient.getInstance().getmRtcEngine().adjustAudioMixingVolume(50);
            }
        } else {
            voiceBar.setProgress(Pref_Utils.getInt(getActivity(), "voice"));
            if (RtcClient.getInstance().getmRtcEngine() != null) {
                RtcClient.getInstance().getmRtcEngine().adjustAudioMixingVolume(Pref_Utils.getInt(getActivity(), "voice"));
            }
        }

        initRecyclerView();


        pb.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {
                // The last flag is true only for user drags, so progress set by showPlayView or
                // progress events never feeds back into a seek. Positions use the same units as
                // the song length, which is the bar's max.
                if (RtcClient.getInstance().getmRtcEngine() != null && b) {
                    RtcClient.getInstance().getmRtcEngine().setAudioMixingPosition(i);
                }
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int i, float v) {
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {
            }
        });

        voiceBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Every move is saved under "voice" and applied at once, so the next visit
                // restores the same level.
                int progress = (int) leftValue;
                Pref_Utils.putInt(getActivity(), "voice", progress);
                if (RtcClient.getInstance().getmRtcEngine() != null) {
                    RtcClient.getInstance().getmRtcEngine().adjustAudioMixingVolume(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up songs added in AddMusicAct while this screen was
        // hidden.
        requestMusicList();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Expects the extras written by actionStart; playBean may be null when nothing was
        // playing.
        playBean = bundle.getParcelable("playBean");
        playMode = bundle.getInt("playMode");
        play = bundle.getBoolean("play");
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected int layoutResID() {
        return R.layout.dialog_my_muisc;
    }

    /**
     * Packs the current song, mode and play state so the screen opens in step with the caller's
     * player.
     */
    public static void actionStart(Context context, MusicBean playBean, int playMode, boolean isPlay) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("playBean", playBean);
        bundle.putInt("playMode", playMode);
        bundle.putBoolean("play", isPlay);
        IntentUtil.intentToActivity(context, MusicListAct.class, bundle);
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
        setStatusBarWhiteFont();
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only per-screen state is reset; the static listMusic keeps its contents.
        if (playBean != null) {
            playBean = null;
            first = true;
        }
    }

    private void initRecyclerView() {
        new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .canScroll(true)
                .build().linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<MusicBean>(getActivity(), R.layout.item_vote, listMusic) {
            @Override
            public void convert(ViewHolder holder, MusicBean bean, int position) {
                holder.setText(R.id.tv_name, bean.getName());
                holder.setText(R.id.tv_singer, bean.getSinger());
                // Rows use the highlight colours when their file path equals the current song's,
                // and every row is highlighted while no song is selected.
                if (playBean == null || (playBean != null && playBean.getFile().equals(bean.getFile()))) {
                    holder.setTextColor(R.id.tv_name, R.color.colorFF6F97);
                    holder.setTextColor(R.id.tv_singer, R.color.colorFFC1D3);
                } else {
                    holder.setTextColor(R.id.tv_name, R.color.white);
                    holder.setTextColor(R.id.tv_singer, R.color.color999999);
                }

                holder.setOnClickListener(R.id.iv_delete_music, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDelDialog(bean, position);
                    }
                });
                // SELECT_MUSIC is posted before PLAY_MUSIC so the receiver knows which song to
                // start; the rebind then moves the highlight to this row.
                holder.setOnClickListener(R.id.iv_play_music, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playBean = bean;
                        postEvent(MessageEvent.SELECT_MUSIC, playBean);
                        play = true;
                        showPlayView();
                        postEvent(MessageEvent.PLAY_MUSIC);
                        notifyDataSetChanged();
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void showDelDialog(MusicBean musicBean, int position) {
        new MySpecificDialog.Builder(getActivity())
                .strMessage("确认删除“" + musicBean.getName() + "”？")
                .strLeft("取消")
                .strRight("确认")
                .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                    @Override
                    public void onLeftBtnFun(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightBtnFun(Dialog dialog) {
                        dialog.dismiss();
                        deleteFile(musicBean);
                        showToast("删除成功");
                    }
                })
                .buildDialog()
                .showDialog();
    }

    private void deleteFile(MusicBean musicBean) {
        // Removes every stored row with this file path, so duplicates of one file all go at once.
        LitePal.deleteAll(MusicBean.class, "file = ?", musicBean.getFile());
        // A song that is not current only leaves the list and the count; playback is untouched.
        if (!musicBean.getFile().equals(playBean.getFile())) {
            if (listMusic != null && listMusic.size() > 0) {
                listMusic.remove(musicBean);
                tv_song_num.setText("全部歌曲(" + listMusic.size() + "首)");
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            return;
        } else {
            // the deleted song is the current one: move on to the next song
            if (listMusic != null && listMusic.size() > 0) {
                // The next index is taken before removal and wraps around. With 3 songs, deleting
                // index 2 gives index 3, which wraps to 0.
                int index = listMusic.indexOf(musicBean) + 1;
                if (index >= listMusic.size()) {
                    index = 0;
                }
                playBean = listMusic.size() > 1 ? listMusic.get(index) : null;//删的是仅有的一首: 没有下一首
                // Playback stops before the new song is announced. play=false and first=true mean
                // the next play press sends PLAY_MUSIC, and the mixing position goes back to 0.
                // SELECT_MUSIC may carry null when the list had one song.
                postEvent(MessageEvent.STOP_MUSIC);
                postEvent(MessageEvent.SELECT_MUSIC, playBean);
                play = false;
                first = true;
                if (RtcClient.getInstance().getmRtcEngine() != null)
                    RtcClient.getInstance().getmRtcEngine().setAudioMixingPosition(0);
                // The removal comes after the next song was taken, so the index above still
                // pointed past the deleted one.
                listMusic.remove(musicBean);
                showPlayView();
                tv_song_num.setText("全部歌曲(" + listMusic.size() + "首)");
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                showEmptyView();
            }
        }
    }

    /**
     * Hides the player bar when no songs remain.
     */
    private void showEmptyView() {
        if (listMusic == null || listMusic.size() == 0) {
            layBottom.setVisibility(View.GONE);
        } else {
            layBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single click handler for every view wired in MusicListAct_ViewBinding, dispatched by view
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_music_back:
                // Returns to ChartRoomAct with a slide animation and closes this screen; playback
                // keeps going.
                ChartRoomAct.actionChartStart(getActivity());
                overridePendingTransition(R.anim.slide_left_in,
                        R.anim.slide_right_out);
                finish();
                break;
            case R.id.tv_add_music:
                AddMusicAct.actionStart(getActivity());
                break;
            case R.id.iv_voice:
                if (layVoice.getVisibility() == View.VISIBLE) {
                    layVoice.setVisibility(View.GONE);
                } else {
                    layVoice.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.lay_voice:
                layVoice.setVisibility(View.GONE);
                break;
            case R.id.iv_closed_play:
                // Same exit as back, but first tells the player to close the music.
                postEvent(MessageEvent.CLOSED_MUSIC);
                ChartRoomAct.actionChartStart(getActivity());
                overridePendingTransition(R.anim.slide_left_in,
                        R.anim.slide_right_out);
                finish();
                break;
            case R.id.iv_next_play:
                if (playBean != null && listMusic != null && listMusic.size() > 0) {
                    // Wraps past the last song. With 4 songs and the current one at index 3, index
                    // 4 becomes 0. If playBean is not in the list, indexOf gives -1, so the first
                    // song is chosen.
                    int index = listMusic.indexOf(playBean) + 1;
                    if (index >= listMusic.size()) {
                        index = 0;
                    }
                    playBean = listMusic.get(index);
                    postEvent(MessageEvent.SELECT_MUSIC, playBean);
                    play = true;
                    showPlayView();
                    postEvent(MessageEvent.PLAY_MUSIC);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    showToast("请选择音乐");
                }
                break;
            case R.id.iv_play:
                if (playBean == null) {
                    showToast("请选择音乐");
                } else {
                    // A missing file is dropped from the database and the list instead of being
                    // toggled, and the method returns early.
                    if (!new File(playBean.getFile()).exists()) {
                        ToastUtils.showShort("歌曲已不存在");
                        deleteFile(playBean);
                        return;
                    }
                    play = !play;
                    if (play) {
                        if (first) {
                            first = false;
                            postEvent(MessageEvent.PLAY_MUSIC);
                        } else {
                            postEvent(MessageEvent.RESUME_MUSIC);
                        }
                    } else {
                        postEvent(MessageEvent.STOP_MUSIC);
                    }
                    showPlayView();
                }
                break;
            default:
                break;
            // Cycles 1→2→3→1 and tells the player the new mode.
            case R.id.iv_module:
                playMode++;
                if (playMode > 3) {
                    playMode = 1;
                }
                showPlayView();
                postEvent(MessageEvent.CHANGE_MUSIC_MODE, playMode);
                break;

        }
    }

    /**
     * Rebuilds listMusic from the database and broadcasts the fresh list as MUSIC_LIST.
     */
    private void requestMusicList() {
        List<MusicBean> musicBeans = LitePal.findAll(MusicBean.class);
        listMusic.clear();
        listMusic.addAll(musicBeans);
        tv_song_num.setText("全部歌曲(" + listMusic.size() + "首)");
        postEvent(MessageEvent.MUSIC_LIST, musicBeans);
        showEmptyView();

        // With no song handed in, the first stored song becomes current but is not started.
        if (playBean == null && listMusic.size() > 0) {
            playBean = listMusic.get(0);
            first = true;//自己选的这首还没放过: 按播放即从头放

            postEvent(MessageEvent.SELECT_MUSIC, playBean);
        } else if (play) {
            first = false;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        showPlayView();
    }

    /**
     * Repaints the player bar. The track is checked on disk first, so a missing file is removed
     * through deleteFile before anything is shown.
     */
    private void showPlayView() {
        if (playBean == null) {
            tvName.setText("");//没有歌: 清空歌名、歌手、时长, 显示播放图标
            tvSinger.setText("");
            tvEndTime.setText("");
            ivPlay.setImageResource(R.drawable.bfq_dbbftb);
            return;
        }
        if (!new File(playBean.getFile()).exists()) {
            ToastUtils.showShort("歌曲已不存在");
            // deleteFile picks the next song and calls back here, so missing files can be removed
            // one after another until an existing file or no song is left.
            deleteFile(playBean);
            return;
        }

        tvEndTime.setText(formatTime(playBean.getLength()));
        tvName.setText(playBean.getName());
        tvSinger.setText(playBean.getSinger());
        // The bar's max is the song length, so engine positions and progress events fall on the
        // same scale.
        pb.getConfigBuilder().max(playBean.getLength()).build();

        // Syncs the bar to the engine's playback position when the screen is repainted.
        if (RtcClient.getInstance().getmRtcEngine() != null) {
            int position = RtcClient.getInstance().getmRtcEngine().getAudioMixingCurrentPosition();
            pb.setProgress((float) position);
        }
        if (play) {
            ivPlay.setImageResource(R.drawable.bfq_dbzttb);
        } else {
            ivPlay.setImageResource(R.drawable.bfq_dbbftb);
        }
        // A mode outside 1 to 3 leaves the icon as it was.
        switch (playMode) {
            case CYCLE:
                ivModule.setImageResource(R.drawable.bfq_dbxhtb);
                break;
            case SINGLE_CYCLE:
                ivModule.setImageResource(R.drawable.bfq_dbdqxhtb);
                break;
            case RANDOM:
                ivModule.setImageResource(R.drawable.bfq_dbsjtb);
                break;
        }
    }

    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        // message[0] carries the song the player switched to; a null song is ignored.
        if (event.getId() == MessageEvent.REFRESH_PLAY_MUSIC) {
            MusicBean playBean = (MusicBean) event.getMessage()[0];
            if (playBean != null) {
                refreshPlayMusic(playBean);
            }
        }
        if (event.getId() == MessageEvent.REFRESH_PLAY_MUSIC_PRO) {
            // message[0] carries the playback position as an int; it moves the bar and the
            // elapsed-time label.
            int total = (int) event.getMessage()[0];
            BigDecimal bigDecimal = new BigDecimal(total);
            pb.setProgress(bigDecimal.floatValue());
            tvStartTime.setText(formatTime(total));
        }
    }

    /**
     * Adopts the player's current song and redraws the list highlight and the bar.
     */
    public void refreshPlayMusic(MusicBean playBean) {
        this.playBean = playBean;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        showPlayView();

    }

    /**
     * Treats the value as milliseconds and formats it as minutes and seconds in the default time
     * zone. 185000 gives 03:05, and hours are dropped, so 3700000 gives 01:40.
     */
    private String formatTime(int min) {
        Date date = new Date(min);
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        return format.format(date);
    }

}
