/*
 * Wires a MyPresetAdapter.PresetHolder to the views of one preset row through Butter Knife. The
 * constructor finds each required view by id in the source view, checks its type and stores it in
 * the matching holder field. unbind sets those fields back to null and clears its own target, so
 * each binding can be undone once.
 */
package com.fenmero.SMusic3DProPremium.UIMain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmero.SMusic3DProPremium.R;

public class MyPresetAdapter$PresetHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MyPresetAdapter.PresetHolder target;

  @UiThread
  public MyPresetAdapter$PresetHolder_ViewBinding(MyPresetAdapter.PresetHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.audioPresetLayout = Utils.findRequiredViewAsType(source, R.id.audioPresetLayout, "field 'audioPresetLayout'", LinearLayout.class);
    target.presetName = Utils.findRequiredViewAsType(source, R.id.presetName, "field 'presetName'", TextView.class);
    target.evironmentMode = Utils.findRequiredViewAsType(source, R.id.evironmentMode, "field 'evironmentMode'", TextView.class);
    target.presetSelected = Utils.findRequiredViewAsType(source, R.id.presetSelected, "field 'presetSelected'", ImageView.class);
    target.presetDelete = Utils.findRequiredViewAsType(source, R.id.presetDelete, "field 'presetDelete'", ImageView.class);
    target.presetTemp = Utils.findRequiredViewAsType(source, R.id.presetTemp, "field 'presetTemp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPresetAdapter.PresetHolder target = this.target;
    // A second unbind throws here instead of silently clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioPresetLayout = null;
    target.presetName = null;
    target.evironmentMode = null;
    target.presetSelected = null;
    target.presetDelete = null;
    target.presetTemp = null;
  }
}
