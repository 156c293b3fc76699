/*
 * Binds the member activation layout, exposing nineteen views and the LinearLayout root as final
 * non-null fields. The views mix platform widgets with MyGridView from the app's own views
 * package, and each field's declared class must match the view under its ID. inflate builds the
 * tree from the layout resource and delegates to bind, which checks the views one at a time in a
 * fixed order and either returns a fully populated instance or throws naming the first ID it could
 * not find. Nothing here sets listeners or content; the instance only holds references.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;
import com.jc.ydqd.views.MyGridView;

public final class ActivityMemberActivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityRuleIntro1;

  @NonNull
  public final TextView activityRuleIntro2;

  @NonNull
  public final Button btn1998SetMeal;

  @NonNull
  public final Button btnHotSetMeal;

  @NonNull
  public final Button btnShowZhuanShiVip;

  @NonNull
  public final MyGridView gvSelectLoan;

  @NonNull
  public final ImageView ivSelectGongXin;

  @NonNull
  public final ImageView ivSelectQiYe;

  @NonNull
  public final ImageView ivSwitchOpenOff;

  @NonNull
  public final ImageView ivSwitchVip;

  @NonNull
  public final LinearLayout lySwitchVipShow;

  @NonNull
  public final LinearLayout lySwitchVipShowBg;

  @NonNull
  public final RelativeLayout rlHuangJinAndPuTongVip;

  @NonNull
  public final RelativeLayout rlZunXiangTaoCan;

  @NonNull
  public final TextView tvFirstPrompt;

  @NonNull
  public final TextView tvGongXinDai;

  @NonNull
  public final TextView tvQiYeDai;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvSwitchText;

  /**
   * Private; bind passes arguments in the same order as the fields are declared, so adding a view
   * means updating the field, this signature and the call in bind together.
   */
  private ActivityMemberActivationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityRuleIntro1, @NonNull TextView activityRuleIntro2,
      @NonNull Button btn1998SetMeal, @NonNull Button btnHotSetMeal,
      @NonNull Button btnShowZhuanShiVip, @NonNull MyGridView gvSelectLoan,
      @NonNull ImageView ivSelectGongXin, @NonNull ImageView ivSelectQiYe,
      @NonNull ImageView ivSwitchOpenOff, @NonNull ImageView ivSwitchVip,
      @NonNull LinearLayout lySwitchVipShow, @NonNull LinearLayout lySwitchVipShowBg,
      @NonNull RelativeLayout rlHuangJinAndPuTongVip, @NonNull RelativeLayout rlZunXiangTaoCan,
      @NonNull TextView tvFirstPrompt, @NonNull TextView tvGongXinDai,
      @NonNull TextView tvQiYeDai, @NonNull TextView tvSelectCount, @NonNull TextView tvSwitchText) {
    this.rootView = rootView;
    this.activityRuleIntro1 = activityRuleIntro1;
    this.activityRuleIntro2 = activityRuleIntro2;
    this.btn1998SetMeal = btn1998SetMeal;
    this.btnHotSetMeal = btnHotSetMeal;
    this.btnShowZhuanShiVip = btnShowZhuanShiVip;
    this.gvSelectLoan = gvSelectLoan;
    this.ivSelectGongXin = ivSelectGongXin;
    this.ivSelectQiYe = ivSelectQiYe;
    this.ivSwitchOpenOff = ivSwitchOpenOff;
    this.ivSwitchVip = ivSwitchVip;
    this.lySwitchVipShow = lySwitchVipShow;
    this.lySwitchVipShowBg = lySwitchVipShowBg;
    this.rlHuangJinAndPuTongVip = rlHuangJinAndPuTongVip;
    this.rlZunXiangTaoCan = rlZunXiangTaoCan;
    this.tvFirstPrompt = tvFirstPrompt;
    this.tvGongXinDai = tvGongXinDai;
    this.tvQiYeDai = tvQiYeDai;
    this.tvSelectCount = tvSelectCount;
    this.tvSwitchText = tvSwitchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root then has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build root layout parameters from it,
    // and leaves attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_member_activation, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberActivationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the one earliest in this
      // sequence is reported; for example, if both tv_first_prompt and activity_rule_intro_2 are
      // missing, the error names activity_rule_intro_2.
      id = R.id.activity_rule_intro_1;
      TextView activityRuleIntro1 = rootView.findViewById(id);
      if (activityRuleIntro1 == null) {
        break missingId;
      }

      id = R.id.activity_rule_intro_2;
      TextView activityRuleIntro2 = rootView.findViewById(id);
      if (activityRuleIntro2 == null) {
        break missingId;
      }

      id = R.id.btn_1998_set_meal;
      // findViewById returns the first match in a depth-first search of rootView's tree, so if the
      // same ID appears twice only that first view is bound.
      Button btn1998SetMeal = rootView.findViewById(id);
      if (btn1998SetMeal == null) {
        break missingId;
      }

      id = R.id.btn_hot_set_meal;
      Button btnHotSetMeal = rootView.findViewById(id);
      if (btnHotSetMeal == null) {
        break missingId;
      }

      id = R.id.btn_show_zhuan_shi_vip;
      Button btnShowZhuanShiVip = rootView.findViewById(id);
      if (btnShowZhuanShiVip == null) {
        break missingId;
      }

      id = R.id.gv_select_loan;
      // If the view under this ID is not a MyGridView, the generic result is cast at this
      // assignment and ClassCastException escapes instead of the missing-view error.
      MyGridView gvSelectLoan = rootView.findViewById(id);
      if (gvSelectLoan == null) {
        break missingId;
      }

      id = R.id.iv_select_gong_xin;
      ImageView ivSelectGongXin = rootView.findViewById(id);
      if (ivSelectGongXin == null) {
        break missingId;
      }

      id = R.id.iv_select_qi_ye;
      ImageView ivSelectQiYe = rootView.findViewById(id);
      if (ivSelectQiYe == null) {
        break missingId;
      }

      id = R.id.iv_switch_open_off;
      ImageView ivSwitchOpenOff = rootView.findViewById(id);
      if (ivSwitchOpenOff == null) {
        break missingId;
      }

      id = R.id.iv_switch_vip;
      ImageView ivSwitchVip = rootView.findViewById(id);
      if (ivSwitchVip == null) {
        break missingId;
      }

      id = R.id.ly_switch_vip_show;
      LinearLayout lySwitchVipShow = rootView.findViewById(id);
      if (lySwitchVipShow == null) {
        break missingId;
      }

      id = R.id.ly_switch_vip_show_bg;
      LinearLayout lySwitchVipShowBg = rootView.findViewById(id);
      if (lySwitchVipShowBg == null) {
        break missingId;
      }

      id = R.id.rl_huang_jin_and_pu_tong_vip;
      RelativeLayout rlHuangJinAndPuTongVip = rootView.findViewById(id);
      if (rlHuangJinAndPuTongVip == null) {
        break missingId;
      }

      id = R.id.rl_zun_xiang_tao_can;
      RelativeLayout rlZunXiangTaoCan = rootView.findViewById(id);
      if (rlZunXiangTaoCan == null) {
        break missingId;
      }

      id = R.id.tv_first_prompt;
      TextView tvFirstPrompt = rootView.findViewById(id);
      if (tvFirstPrompt == null) {
        break missingId;
      }

      id = R.id.tv_gong_xin_dai;
      TextView tvGongXinDai = rootView.findViewById(id);
      if (tvGongXinDai == null) {
        break missingId;
      }

      id = R.id.tv_qi_ye_dai;
      TextView tvQiYeDai = rootView.findViewById(id);
      if (tvQiYeDai == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tv_switch_text;
      TextView tvSwitchText = rootView.findViewById(id);
      if (tvSwitchText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown even
      // though all nineteen lookups succeeded.
      return new ActivityMemberActivationBinding((LinearLayout) rootView, activityRuleIntro1,
          activityRuleIntro2, btn1998SetMeal, btnHotSetMeal, btnShowZhuanShiVip, gvSelectLoan,
          ivSelectGongXin, ivSelectQiYe, ivSwitchOpenOff, ivSwitchVip, lySwitchVipShow,
          lySwitchVipShowBg, rlHuangJinAndPuTongVip, rlZunXiangTaoCan, tvFirstPrompt, tvGongXinDai,
          tvQiYeDai, tvSelectCount, tvSwitchText);
    }
    // id keeps the value set just before the failed lookup, since the break leaves the block
    // without changing it.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this failure must catch NullPointerException; the message ends with the
    // resolved name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
