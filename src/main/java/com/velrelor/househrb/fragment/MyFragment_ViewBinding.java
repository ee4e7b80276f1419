/*
 * Binds the profile screen's views (an ArcView, a round head image, text labels and several
 * clickable rows) onto the fragment. Clicks from seven of them go to one onViewClicked method,
 * which receives the clicked view to decide what to do. Each clickable view is both stored on the
 * fragment and kept in a private view field. This lets unbind null every fragment field first and
 * still detach all seven listeners afterwards. unbind is single-use: target is cleared on entry,
 * so a second call throws IllegalStateException.
 */
package com.velrelor.househrb.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;
import com.velrelor.househrb.ui.ArcView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind checks it to reject a second call.
     */
    private MyFragment target;

    /**
     * Each of the seven view fields is paired with one click source by assignment in the
     * constructor, not by declaration order. This one holds ivMyHead, and view2131230887, for
     * example, holds llMineLogin.
     */
    private View view2131230870;

    private View view2131230882;

    private View view2131230887;

    private View view2131230888;

    private View view2131230889;

    private View view2131230892;

    private View view2131230893;

    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        View view;
        target.mHomeArcView = Utils.findRequiredViewAsType(source, R.id.mHomeArcView, "field 'mHomeArcView'", ArcView.class);
        target.tvMyUsername = Utils.findRequiredViewAsType(source, R.id.tv_my_username, "field 'tvMyUsername'", TextView.class);
        // findRequiredView throws when the id is missing from source, so the fragment never sees a
        // null field for a required view.
        view = Utils.findRequiredView(source, R.id.iv_my_head, "field 'ivMyHead' and method 'onViewClicked'");
        target.ivMyHead = Utils.castView(view, R.id.iv_my_head, "field 'ivMyHead'", CircleImageView.class);
        view2131230870 = view;
        // The debouncing listener ignores rapid repeat clicks; every listener in this class
        // forwards to the same onViewClicked with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_my_edit, "field 'ivMyEdit' and method 'onViewClicked'");
        target.ivMyEdit = Utils.castView(view, R.id.iv_my_edit, "field 'ivMyEdit'", ImageView.class);
        view2131230882 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Label fields such as tvMyNotice are bound without listeners; only the row views like
        // llMyNotice take clicks.
        target.tvMyNotice = Utils.findRequiredViewAsType(source, R.id.tv_my_notice, "field 'tvMyNotice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_my_notice, "field 'llMyNotice' and method 'onViewClicked'");
        target.llMyNotice = Utils.castView(view, R.id.ll_my_notice, "field 'llMyNotice'", LinearLayout.class);
        view2131230889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_setting, "field 'llMySetting' and method 'onViewClicked'");
        target.llMySetting = Utils.castView(view, R.id.ll_my_setting, "field 'llMySetting'", LinearLayout.class);
        view2131230892 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The login row shares the same onViewClicked entry point as the profile rows.
        view = Utils.findRequiredView(source, R.id.ll_mine_login, "field 'llMineLogin' and method 'onViewClicked'");
        target.llMineLogin = Utils.castView(view, R.id.ll_mine_login, "field 'llMineLogin'", LinearLayout.class);
        view2131230887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMyFootprint = Utils.findRequiredViewAsType(source, R.id.tv_my_footprint, "field 'tvMyFootprint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_my_footprint, "field 'llMyFootprint' and method 'onViewClicked'");
        target.llMyFootprint = Utils.castView(view, R.id.ll_my_footprint, "field 'llMyFootprint'", LinearLayout.class);
        view2131230888 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMyFollow = Utils.findRequiredViewAsType(source, R.id.tv_my_follow, "field 'tvMyFollow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_my_follow, "field 'llMyFollow' and method 'onViewClicked'");
        target.llMyFollow = Utils.castView(view, R.id.ll_my_follow, "field 'llMyFollow'", LinearLayout.class);
        view2131230893 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the fragment stays reachable after the field is cleared on the next
        // lines.
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHomeArcView = null;
        target.tvMyUsername = null;
        target.ivMyHead = null;
        target.ivMyEdit = null;
        target.tvMyNotice = null;
        target.llMyNotice = null;
        target.llMySetting = null;
        target.llMineLogin = null;
        target.tvMyFootprint = null;
        target.llMyFootprint = null;
        target.tvMyFollow = null;
        target.llMyFollow = null;

        // Listeners are removed through the saved view fields because the matching fragment fields
        // are already null at this point.
        view2131230870.setOnClickListener(null);
        view2131230870 = null;
        view2131230882.setOnClickListener(null);
        view2131230882 = null;
        view2131230889.setOnClickListener(null);
        view2131230889 = null;
        view2131230892.setOnClickListener(null);
        view2131230892 = null;
        view2131230887.setOnClickListener(null);
        view2131230887 = null;
        view2131230888.setOnClickListener(null);
        view2131230888 = null;
        view2131230893.setOnClickListener(null);
        view2131230893 = null;
    }
}
