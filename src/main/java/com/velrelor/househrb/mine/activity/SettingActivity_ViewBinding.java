/*
 * Connects the settings screen's layout to SettingActivity by looking up each required view by id
 * in the given root and storing it in the activity's field. Six rows and the logout button each
 * get a debouncing click listener. Every one of those listeners forwards to the single
 * onViewClicked handler, which must tell the views apart by id. The seven clicked views are also
 * kept in private fields so unbind can detach their listeners. unbind may run only once: it nulls
 * every bound field, removes each listener and drops the activity reference.
 */
package com.velrelor.househrb.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * The clicked views are kept apart from the activity's fields so unbind can still reach them
   * after those fields are nulled.
   */
  private View rlSettingPhoneView;
  private View rlSettingPasswordView;
  private View rlSettingOpinionView;
  private View rlSettingAboutusView;
  private View rlSettingPrivacyPolicyView;
  private View rlSettingUserAgreementView;
  private View btnSettingLoginoutView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so the layout must already be inflated when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.gonext1 = Utils.findRequiredViewAsType(source, R.id.gonext1, "field 'gonext1'", ImageView.class);
    // The view is looked up as a plain View first, so one reference can be cast into the field,
    // remembered for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_setting_phone, "field 'rlSettingPhone' and method 'onViewClicked'");
    target.rlSettingPhone = Utils.castView(view, R.id.rl_setting_phone, "field 'rlSettingPhone'", RelativeLayout.class);
    rlSettingPhoneView = view;
    // Debouncing drops a second tap that arrives in quick succession, so one double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gonext2 = Utils.findRequiredViewAsType(source, R.id.gonext2, "field 'gonext2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_password, "field 'rlSettingPassword' and method 'onViewClicked'");
    target.rlSettingPassword = Utils.castView(view, R.id.rl_setting_password, "field 'rlSettingPassword'", RelativeLayout.class);
    rlSettingPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_opinion, "field 'rlSettingOpinion' and method 'onViewClicked'");
    target.rlSettingOpinion = Utils.castView(view, R.id.rl_setting_opinion, "field 'rlSettingOpinion'", RelativeLayout.class);
    rlSettingOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_aboutus, "field 'rlSettingAboutus' and method 'onViewClicked'");
    target.rlSettingAboutus = Utils.castView(view, R.id.rl_setting_aboutus, "field 'rlSettingAboutus'", RelativeLayout.class);
    rlSettingAboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_privacy_policy, "field 'rlSettingPrivacyPolicy' and method 'onViewClicked'");
    target.rlSettingPrivacyPolicy = Utils.castView(view, R.id.rl_setting_privacy_policy, "field 'rlSettingPrivacyPolicy'", RelativeLayout.class);
    rlSettingPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_user_agreement, "field 'rlSettingUserAgreement' and method 'onViewClicked'");
    target.rlSettingUserAgreement = Utils.castView(view, R.id.rl_setting_user_agreement, "field 'rlSettingUserAgreement'", RelativeLayout.class);
    rlSettingUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSettingPhone = Utils.findRequiredViewAsType(source, R.id.tv_setting_phone, "field 'tvSettingPhone'", TextView.class);
    target.tvSettingPwd = Utils.findRequiredViewAsType(source, R.id.tv_setting_pwd, "field 'tvSettingPwd'", TextView.class);
    target.ivSetPwd = Utils.findRequiredViewAsType(source, R.id.iv_set_pwd, "field 'ivSetPwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_setting_loginout, "field 'btnSettingLoginout' and method 'onViewClicked'");
    target.btnSettingLoginout = Utils.castView(view, R.id.btn_setting_loginout, "field 'btnSettingLoginout'", Button.class);
    btnSettingLoginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Because target is cleared first, a repeated unbind fails at once with this exception instead
    // of touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the view tree be released even if the activity object
    // stays alive.
    target.gonext1 = null;
    target.rlSettingPhone = null;
    target.gonext2 = null;
    target.rlSettingPassword = null;
    target.rlSettingOpinion = null;
    target.rlSettingAboutus = null;
    target.rlSettingPrivacyPolicy = null;
    target.rlSettingUserAgreement = null;
    target.tvSettingPhone = null;
    target.tvSettingPwd = null;
    target.ivSetPwd = null;
    target.btnSettingLoginout = null;

    // Each anonymous listener captured target, so removing the listeners breaks the path from
    // these views back to the activity.
    rlSettingPhoneView.setOnClickListener(null);
    rlSettingPhoneView = null;
    rlSettingPasswordView.setOnClickListener(null);
    rlSettingPasswordView = null;
    rlSettingOpinionView.setOnClickListener(null);
    rlSettingOpinionView = null;
    rlSettingAboutusView.setOnClickListener(null);
    rlSettingAboutusView = null;
    rlSettingPrivacyPolicyView.setOnClickListener(null);
    rlSettingPrivacyPolicyView = null;
    rlSettingUserAgreementView.setOnClickListener(null);
    rlSettingUserAgreementView = null;
    btnSettingLoginoutView.setOnClickListener(null);
    btnSettingLoginoutView = null;
  }
}
