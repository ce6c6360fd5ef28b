/*
 * Binds the fifteen views TeamActivity declares and wires five of them (back, WeChat copy, agent
 * one, agent two and fans) to the same onViewClicked(View) method. findRequiredView looks up each
 * id in the source, and castView converts the result to the field's type. The description strings
 * are used only to build the error when a view is missing or has the wrong type. unbind nulls
 * every field that bind set.
 */
package com.dorrivo.zph.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrivo.zph.R;

public class TeamActivity$$ViewBinder<T extends com.dorrivo.zph.activity.TeamActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.bar = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    View view;
    // The local view is reused for each clickable view: it is looked up once, assigned to its
    // field, and then given a listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // Every listener forwards the clicked view itself, so onViewClicked tells the five sources
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.teamImage = finder.castView(finder.findRequiredView(source, R.id.team_image, "field 'teamImage'"), R.id.team_image, "field 'teamImage'");
    target.teamName = finder.castView(finder.findRequiredView(source, R.id.team_name, "field 'teamName'"), R.id.team_name, "field 'teamName'");
    target.teamRecommend = finder.castView(finder.findRequiredView(source, R.id.team_recommend, "field 'teamRecommend'"), R.id.team_recommend, "field 'teamRecommend'");
    target.teamWechatText = finder.castView(finder.findRequiredView(source, R.id.team_wechat_text, "field 'teamWechatText'"), R.id.team_wechat_text, "field 'teamWechatText'");
    // The description names both the field and the method, so a missing team_wechat_copy id
    // reports both users of the view.
    view = finder.findRequiredView(source, R.id.team_wechat_copy, "field 'teamWechatCopy' and method 'onViewClicked'");
    target.teamWechatCopy = finder.castView(view, R.id.team_wechat_copy, "field 'teamWechatCopy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.teamAgentOneText = finder.castView(finder.findRequiredView(source, R.id.team_agent_one_text, "field 'teamAgentOneText'"), R.id.team_agent_one_text, "field 'teamAgentOneText'");
    view = finder.findRequiredView(source, R.id.team_agent_one, "field 'teamAgentOne' and method 'onViewClicked'");
    target.teamAgentOne = finder.castView(view, R.id.team_agent_one, "field 'teamAgentOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.teamAgentTwoText = finder.castView(finder.findRequiredView(source, R.id.team_agent_two_text, "field 'teamAgentTwoText'"), R.id.team_agent_two_text, "field 'teamAgentTwoText'");
    view = finder.findRequiredView(source, R.id.team_agent_two, "field 'teamAgentTwo' and method 'onViewClicked'");
    target.teamAgentTwo = finder.castView(view, R.id.team_agent_two, "field 'teamAgentTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.teamFansText = finder.castView(finder.findRequiredView(source, R.id.team_fans_text, "field 'teamFansText'"), R.id.team_fans_text, "field 'teamFansText'");
    view = finder.findRequiredView(source, R.id.team_fans, "field 'teamFans' and method 'onViewClicked'");
    target.teamFans = finder.castView(view, R.id.team_fans, "field 'teamFans'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two views are display-only, so they get a field but no listener.
    target.teamToday = finder.castView(finder.findRequiredView(source, R.id.team_today, "field 'teamToday'"), R.id.team_today, "field 'teamToday'");
    target.teamYesterday = finder.castView(finder.findRequiredView(source, R.id.team_yesterday, "field 'teamYesterday'"), R.id.team_yesterday, "field 'teamYesterday'");
  }

  /**
   * Only the fields are cleared. The click listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.bar = null;
    target.back = null;
    target.teamImage = null;
    target.teamName = null;
    target.teamRecommend = null;
    target.teamWechatText = null;
    target.teamWechatCopy = null;
    target.teamAgentOneText = null;
    target.teamAgentOne = null;
    target.teamAgentTwoText = null;
    target.teamAgentTwo = null;
    target.teamFansText = null;
    target.teamFans = null;
    target.teamToday = null;
    target.teamYesterday = null;
  }
}
