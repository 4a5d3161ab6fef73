package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.utils.PickerViewAnimateUtil;

/**
 * Base popup. It attaches its root to b.P, or uses a Dialog when l() returns true. In this class
 * l() always returns false.
 */
public class BasePickerView {
    // Popup内部的根容器
    private ViewGroup f;
    // 内容容器
    protected ViewGroup a;

    protected PickerOptions b;

    // 锚View
    protected View d;

    private Context e_3;

    private Dialog m;

    // Dialog模式的根View
    private ViewGroup g_3;

    // 消失监听器
    private OnDismissListener h;

    // 弹窗的方向
    protected int c = Gravity.BOTTOM;

    // 弹窗出现消失的动画
    private Animation k;
    private Animation j;

    private boolean n = true;

    private boolean l;
    private boolean i;

    public BasePickerView(Context context) {
        this.e_3 = context;
    }

    /**
     * Without a preset b.P, e_3 must be an Activity so that its decor view can host the popup.
     * b(true) runs last because it needs the root created here.
     */
    protected void a() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        LayoutInflater inflater = LayoutInflater.from(e_3);
        if (l()) {
            g_3 = (ViewGroup) inflater.inflate(R.layout.layout_basepickerview, null, false);
            g_3.setBackgroundColor(Color.TRANSPARENT);
            a = (ViewGroup) g_3.findViewById(R.id.content_container);
            params.leftMargin = 30;
            params.rightMargin = 30;
            a.setLayoutParams(params);

            i();
            g_3.setOnClickListener(v -> f());
        } else {
            if (b.P == null) {
                b.P = (ViewGroup) ((Activity) e_3).getWindow().getDecorView();
            }

            f = (ViewGroup) inflater.inflate(R.layout.layout_basepickerview, b.P, false);
            f.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            // A value of -1 keeps the layout's own background.
            if (b.ah != -1) {
                f.setBackgroundColor(b.ah);
            }

            a = (ViewGroup) f.findViewById(R.id.content_container);
            a.setLayoutParams(params);
        }

        b(true);
    }

    /**
     * Animations depend on c, so c must be set before this runs.
     */
    protected void b() {
        k = m();
        j = n();
    }

    protected void c() {
    }

    /**
     * 显示弹窗
     */
    public void a(View anchorView, boolean animated) {
        this.d = anchorView;
        this.n = animated;
        d();
    }

    /**
     * 显示弹窗
     */
    public void a(boolean animated) {
        this.n = animated;
        d();
    }

    /**
     * 显示弹窗
     */
    public void a(View anchorView) {
        this.d = anchorView;
        d();
    }

    /**
     * 显示弹窗
     */
    public void d() {
        // e() stops a second show from adding the same view twice. l is set before adding so that
        // the guard holds at once.
        if (l()) {
            o();
        } else {
            if (e()) {
                return;
            }
            l = true;
            b(f);
            f.requestFocus();
        }
    }

    private void b(View view) {
        b.P.addView(view);
        if (n) {
            a.startAnimation(k);
        }
    }

    /**
     * In dialog mode this always reports false.
     */
    public boolean e() {
        if (l()) {
            return false;
        }
        return f.getParent() != null || l;
    }

    /**
     * 隐藏弹窗
     */
    public void f() {
        if (l()) {
            p();
        } else {
            // i blocks a second dismissal while the exit animation is still running.
            if (i) {
                return;
            }

            if (n) {
                j.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        g();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                a.startAnimation(j);
            } else {
                g();
            }

            i = true;

        }
    }

    /**
     * 立即隐藏弹窗，取消任何动画效果
     */
    public void g() {
        // Removal is posted so that it runs after the current callback. The flags are reset only
        // afterwards, so the popup can be shown again.
        b.P.post(new Runnable() {
            @Override
            public void run() {
                b.P.removeView(f);
                l = false;
                i = false;
                if (h != null) {
                    h.a(BasePickerView.this);
                }
            }
        });
    }

    private Animation m() {
        int res = PickerViewAnimateUtil.a(this.c, true);
        return AnimationUtils.loadAnimation(this.e_3, res);
    }

    private Animation n() {
        int res = PickerViewAnimateUtil.a(this.c, false);
        return AnimationUtils.loadAnimation(this.e_3, res);
    }

    public BasePickerView a(OnDismissListener dismissListener) {
        this.h = dismissListener;
        return this;
    }

    public void b(boolean enabled) {
        ViewGroup rootView = null;
        if (l()) {
            rootView = this.g_3;
        } else {
            rootView = this.f;
        }

        rootView.setFocusable(enabled);
        rootView.setFocusableInTouchMode(enabled);
        if (enabled) {
            rootView.setOnKeyListener(o);
        } else {
            rootView.setOnKeyListener(null);
        }
    }

    private View.OnKeyListener o = new View.OnKeyListener() {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (e()) {
                    f();
                    return true;
                }
            }
            return false;
        }
    };

    // 开启或关闭Popup外部点击监听
    protected BasePickerView c(boolean enabled) {
        if (this.f != null) {
            View outmost = this.f.findViewById(R.id.outmost_container);
            if (enabled) {
                outmost.setOnTouchListener(p);
            } else {
                outmost.setOnTouchListener(null);
            }
        }
        return this;
    }

    private final View.OnTouchListener p = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                f();
            }
            return false;
        }
    };

    public void h(){
        if (m!=null){
            m.setCancelable(b.ak);
        }
    }

    public View a(int id) {
        return a.findViewById(id);
    }

    /**
     * Only dialog mode has g_3, so no Dialog is built otherwise.
     */
    public void i() {
        if (g_3 != null) {

            // 初始化Dialog
            this.m = new Dialog(e_3, R.style.custom_dialog2);
            m.setCancelable(b.ak);
            m.setContentView(g_3);

            Window window = m.getWindow();
            if (window != null) {
                // 设置dialog进入和退出的动画
                window.setWindowAnimations(R.style.picker_view_scale_anim);
                // 设置dialog居中
                window.setGravity(Gravity.CENTER);
            }

            // 设置dialog消失的监听器
            m.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (h != null) {
                        h.a(BasePickerView.this);
                    }
                }
            });
        }
    }

    private void o() {
        if (m != null) {
            m.show();
        }
    }

    private void p() {
        if (m != null) {
            m.dismiss();
        }
    }

    public ViewGroup j() {
        return a;
    }

    public Dialog k() {
        return m;
    }

    public boolean l() {
        return false;
    }
}
