package com.jm.fyy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jm.core.common.http.okhttp.SimpleErrorResultListener;
import com.jm.core.common.tools.click.ClickUtils;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.http.HttpTool;
import com.jm.fyy.http.tool.UserHttpTool;
import com.jm.fyy.listener.LoadingErrorResultListener;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plays the phone for the app under Robolectric: starts the activities the app asks for, runs the main looper while
 * HTTP answers come back from the API stand-in, and taps and types by view id name.
 */
public class AppHost {
    /**
     * Controllers of the live activities, bottom to top. The last one is the screen on top.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Everything printed to System.out, kept so smsCode can read verification codes printed to the
     * console.
     */
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    public final List<String> opened = new ArrayList<>();

    public AppHost() {
        // Kept before setOut. Writing through System.out inside the tee would call the tee itself
        // and recurse.
        PrintStream out = System.out;
        try {
            // Autoflush and UTF-8, so Chinese text decodes intact in smsCode.
            System.setOut(new PrintStream(new OutputStream() {
                @Override
                public void write(int b) {
                    // Goes through the array form so each byte reaches both the real console and
                    // the copy.
                    write(new byte[]{(byte) b}, 0, 1);
                }

                @Override
                public void write(byte[] b, int off, int len) {
                    out.write(b, off, len);
                    console.write(b, off, len);
                }
            }, true, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the manifest's launcher activity. */
    public Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(intent);
        return settle();
    }

    public Activity launch(Class<? extends Activity> cls) {
        open(new Intent(RuntimeEnvironment.getApplication(), cls));
        return settle();
    }

    private void open(Intent intent) {
        try {
            ComponentName component = intent.getComponent();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
            // Only REORDER_TO_FRONT or a singleInstance activity reuses an instance. Every other
            // launch, singleTask or singleTop included, builds a new one.
            boolean reuse = (intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0 || RuntimeEnvironment.getApplication()
                    .getPackageManager().getActivityInfo(component, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
            for (int k = stack.size() - 1; k >= 0 && reuse; k--) {
                if (stack.get(k).get().getClass() == cls) {//已有的那个回到最上
                    // Moves the existing controller to the top and hands it the intent through
                    // onNewIntent. It is not added to opened.
                    stack.add(stack.remove(k).newIntent(intent));
                    return;
                }
            }
            // setup() takes the activity from create through resume and makes it visible.
            stack.add(Robolectric.buildActivity(cls, intent).setup());
            opened.add(cls.getSimpleName());
            System.out.println("[screen] " + cls.getSimpleName());
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the app until it is quiet: looper tasks, started activities, finished ones, HTTP answers. */
    public Activity settle() {
        int quiet = 0;
        // At most 1000 rounds with a 10 ms sleep, ending after 10 quiet rounds in a row. That is
        // at least about 100 ms and at most about 10 s plus the app's own work. On timeout it
        // returns without failing.
        for (int i = 0; i < 1000 && quiet < 10; i++) {
            // Checked before idle(), so a round that runs looper work or has calls in flight
            // counts as busy.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || httpCalls() > 0;
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                busy = true;
            }
            // Walks from the top down, so removing an entry leaves the indexes still to visit in
            // place.
            for (int k = stack.size() - 1; k >= 0; k--) {
                if (stack.get(k).get().isFinishing()) {
                    stack.remove(k).pause().stop().destroy();
                    busy = true;
                }
            }
            quiet = busy ? 0 : quiet + 1;
            try {
                // OkHttp answers arrive on other threads, and the sleep gives them time to post
                // back to the main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return top();
    }

    /** A user's pause before a tap: the app's double-tap guard (ClickUtils, on the wall clock) sees no tap just before. */
    private static void pauseBeforeTap() {
        // Resets ClickUtils' static lastClickTime by name. Renaming that field makes every tap
        // here throw.
        try {
            Field last = ClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's HTTP calls still waiting for an answer. */
    private static int httpCalls() {
        try {
            Field tool = HttpCenter.class.getDeclaredField("httpTool");
            Field client = HttpTool.class.getDeclaredField("client");
            tool.setAccessible(true);
            client.setAccessible(true);
            Object http = tool.get(HttpCenter.getInstance(RuntimeEnvironment.getApplication()));
            // Counts calls in flight only; calls still queued in the dispatcher are not counted.
            return ((OkHttpClient) client.get(http)).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets time pass on the main looper (countdowns), then settles. */
    public Activity wait(Duration duration) {
        // Advances the looper clock, running the delayed tasks that fall due within the duration.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        return settle();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Starts from the launcher with the account's session saved, and skips the countdown into MainAct. */
    public Activity signedIn(String id, String password) {
        saveSession(id, password);
        launch();
        return click("tv_over");
    }

    /** A view by id name: in the dialog on top if one shows, else in the top activity. */
    public <T extends View> T view(String idName) {
        Activity top = top();
        int id = top.getResources().getIdentifier(idName, "id", top.getPackageName());
        // The latest dialog may already be dismissed, hence the isShowing check.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        T view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (view == null) {
            view = top.findViewById(id);
        }
        if (view == null) {
            throw new AssertionError("no view " + idName + " on " + top.getClass().getSimpleName());
        }
        return view;
    }

    /** A tap: a disabled view takes none. */
    public Activity click(String idName) {
        View view = view(idName);
        pauseBeforeTap();
        // A disabled view is left untouched, but the app is still settled.
        if (view.isEnabled()) {
            view.performClick();
        }
        return settle();
    }

    /**
     * Uses setText only, with no key events; TextWatchers still fire.
     */
    public void type(String idName, String text) {
        ((TextView) view(idName)).setText(text);
        settle();
    }

    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** All the texts of the dialog shown last. */
    public String dialogText() {
        StringBuilder text = new StringBuilder();
        // The last dialog created, shown or not. Throws NullPointerException if none was ever
        // created.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // Buttons and EditTexts are TextViews too, and parents are collected before their
        // children.
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Registers an account through the app's HTTP layer and the stand-in, and returns its ID. */
    public String register(String phone, String password) {
        return withCode(phone, (code, l) -> users().httpRegister(phone, password, code, l));
    }

    private static UserHttpTool users() {
        return HttpCenter.getInstance(RuntimeEnvironment.getApplication()).getUserHttpTool();
    }

    /** Has the stand-in send the phone a code, then makes the request with it: the account ID of its answer, null if either is refused. */
    private String withCode(String phone, BiConsumer<String, SimpleErrorResultListener> request) {
        // Asks for code type 0. A refused code request stops before the second call.
        if (answer(l -> users().httpGetCode(null, phone, 0, l)) == null) {
            return null;
        }
        JSONObject user = answer(l -> request.accept(smsCode(phone), l));
        // The ID is read from data.user.accId of the answer.
        return user == null ? null : user.optJSONObject("data").optJSONObject("user").optString("accId");
    }

    /** The newest verification code the API stand-in "sent" to the phone, read off its console. */
    public String smsCode(String phone) {
        // Matches the phone, then "] 验证码 " and six digits. The console is never cleared, so the
        // last match is the newest code.
        Matcher m = Pattern.compile(Pattern.quote(phone) + "\\] 验证码 (\\d{6})").matcher(new String(console.toByteArray(), StandardCharsets.UTF_8));
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        if (code == null) {
            throw new AssertionError("no code sent to " + phone);
        }
        return code;
    }

    /** Logs in by ID and password and saves the session, as the login screen does. */
    public void saveSession(String id, String password) {
        users().httpLogin(id, password,
                new LoadingErrorResultListener(RuntimeEnvironment.getApplication(), false) {
                    @Override
                    public void normal(int code, JSONObject resultJsonObj, Object... args) {
                        // The data object of the login answer is saved as the session.
                        LoginUserInfoBean.getInstance().SaveInfo(GsonUtil.gsonToBean(resultJsonObj.optJSONObject("data"), LoginUserInfoBean.class));
                    }
                });
        settle();
    }

    /** All the texts in a view and its children, one a line. */
    public static String texts(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    /** A view by id name inside the top activity's fragment of that class (nested fragments too). */
    public <T extends View> T viewIn(Class<? extends android.support.v4.app.Fragment> cls, String idName) {
        Activity top = top();
        android.support.v4.app.Fragment fragment = fragment(((android.support.v4.app.FragmentActivity) top).getSupportFragmentManager(), cls);
        T view = fragment == null || fragment.getView() == null ? null
                : fragment.getView().findViewById(top.getResources().getIdentifier(idName, "id", top.getPackageName()));
        if (view == null) {
            throw new AssertionError("no view " + idName + " in " + cls.getSimpleName() + " on " + top.getClass().getSimpleName());
        }
        return view;
    }

    public Activity clickIn(Class<? extends android.support.v4.app.Fragment> cls, String idName) {
        View view = viewIn(cls, idName);
        if (view.isEnabled()) {
            view.performClick();
        }
        return settle();
    }

    private static android.support.v4.app.Fragment fragment(android.support.v4.app.FragmentManager fm, Class<?> cls) {
        for (android.support.v4.app.Fragment f : fm.getFragments()) {
            // Depth first: the first instance found wins, shown or not.
            android.support.v4.app.Fragment found = cls.isInstance(f) ? f : fragment(f.getChildFragmentManager(), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Logs another account in through the app's HTTP layer, as its own phone would, and returns its session token. */
    public String token(String id, String password) {
        JSONObject login = answer(l -> users().httpLogin(id, password, l));
        return login == null ? null : login.optJSONObject("data").optString("token");
    }

    /** The gallery hands a picture back to the activity on top, which asked for one with startActivityForResult. */
    public Activity pickPhoto() {
        // nanoTime puts every picked picture at a new uri.
        android.net.Uri uri = android.net.Uri.parse("content://media/external/images/media/" + System.nanoTime());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(top().getContentResolver()).registerInputStream(uri, new java.io.ByteArrayInputStream(png.toByteArray()));
        // The top activity must have a pending startActivityForResult; otherwise this throws.
        shadowOf(top()).receiveResult(shadowOf(top()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
        return settle();
    }

    /** The shown fragment of that class, looked for among the top activity's fragments and their children. */
    public <T extends android.support.v4.app.Fragment> T fragment(Class<T> cls) {
        List<android.support.v4.app.Fragment> all = new ArrayList<>(((android.support.v4.app.FragmentActivity) top())
                .getSupportFragmentManager().getFragments());
        // An index loop, not for-each, because children are appended to the same list while it is
        // walked, breadth first.
        for (int i = 0; i < all.size(); i++) {
            android.support.v4.app.Fragment f = all.get(i);
            // Skips null entries and fragments that are no longer added.
            if (f == null || !f.isAdded()) {
                continue;
            }
            // The fragment must be visible and keep the user-visible hint, so pager pages that
            // cleared the hint are passed over.
            if (cls.isInstance(f) && f.isVisible() && f.getUserVisibleHint()) {
                return cls.cast(f);
            }
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no shown " + cls.getSimpleName());
    }

    /** A view by id name inside root. */
    public <T extends View> T view(View root, String idName) {
        T view = root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
        if (view == null) {
            throw new AssertionError("no view " + idName);
        }
        return view;
    }

    /** The row at position of the list: the one laid out, else one bound for it, as the list would show it. */
    public View row(android.support.v7.widget.RecyclerView list, int position) {
        android.support.v7.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            android.support.v7.widget.RecyclerView.Adapter adapter = list.getAdapter();
            // Off-screen positions get a fresh holder bound for them, not attached to the list.
            holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
        }
        return holder.itemView;
    }

    /** A tap on a view. */
    public Activity click(View view) {
        pauseBeforeTap();
        view.performClick();
        return settle();
    }

    /**
     * A tap on the text shown (a dialog's button): in the dialog on top if one shows, else in the top activity; a text
     * with no listener of its own passes the tap to the parent that has one (a title bar's right text), as a touch would.
     */
    public Activity clickText(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // findViewsWithText matches any text containing the string, ignoring case; only an
            // exact match is tapped.
            if (((TextView) view).getText().toString().equals(text)) {
                // Climbs to the nearest ancestor with a listener. If there is none, the topmost
                // view is tapped.
                while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                return click(view);
            }
        }
        throw new AssertionError("no text " + text);
    }

    /** A view by id name in the popup window shown last. */
    public <T extends View> T popupView(String idName) {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Returns null, not an error, when the popup lacks the id.
        return popup.getContentView().findViewById(top().getResources().getIdentifier(idName, "id", top().getPackageName()));
    }

    /** The top activity comes to the front again (onPause, onResume), as when the screen above it has closed. */
    public Activity resumeTop() {
        stack.get(stack.size() - 1).pause().resume();
        return settle();
    }

    /** A pull down on the view, as for pull to refresh. */
    public Activity pullDown(View view) {
        long t = android.os.SystemClock.uptimeMillis();
        // DOWN at y 10, then UP at y 600 100 ms later, with no MOVE in between.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 10, 600, 0));
        return settle();
    }

    /** Logs in with the phone and an SMS code as another phone would, without saving the session: the account's ID. */
    public String loginByCode(String phone) {
        return withCode(phone, (code, l) -> users().httpLoginByCode(phone, code, l));
    }

    /** The text of a TextView by id name (see view). */
    public String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    /** The answer of a request made through the app's HTTP layer, as another phone would make it; null if refused. */
    public JSONObject answer(java.util.function.Consumer<SimpleErrorResultListener> request) {
        // A one-slot array so the listener can write it. It stays null when normal is never
        // called.
        JSONObject[] answer = new JSONObject[1];
        request.accept(new SimpleErrorResultListener() {
            @Override
            public void normal(int code, JSONObject resultJsonObj, Object... args) {
                answer[0] = resultJsonObj;
            }
        });
        // Settles so the HTTP answer has arrived before it is read.
        settle();
        return answer[0];
    }

    /** Leaves the room a test entered, so that the next one starts outside it. */
    public void leaveRoom() {
        // Nothing happens when no room activity is open.
        if (com.jm.fyy.ui.home.act.ChartRoomAct.GetActivity() != null) {
            com.jm.fyy.ui.home.act.ChartRoomAct.GetActivity().selfOutRoom();
            settle();
        }
    }
}
