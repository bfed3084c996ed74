/*
 * Connects PlanMapActivity's 17 view fields to views in its layout. The constructor looks up each
 * id in a source view, checks its type and writes it into the matching activity field. unbind
 * later sets those same fields to null. The activity's fields have to be reachable from this
 * class, which lives in the same package, because they are assigned directly. The views include an
 * AMap MapView, an ExpandableLayout and three RecyclerViews for pictures, day lines and distances.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import net.cachapa.expandablelayout.ExpandableLayout;

public class PlanMapActivity_ViewBinding implements Unbinder {
  private PlanMapActivity target;

  @UiThread
  public PlanMapActivity_ViewBinding(PlanMapActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanMapActivity_ViewBinding(PlanMapActivity target, View source) {
    // The target is kept so that unbind knows which activity's fields to clear.
    this.target = target;

    // Each lookup throws at bind time if the id is missing from the layout or the view has another
    // class, so a layout change that drops or retypes one of these views shows up here.
    target.mPlanMapNavBar = Utils.findRequiredViewAsType(source, R.id.planMapNavBar, "field 'mPlanMapNavBar'", RDNaviBar.class);
    // The map view is bound like any other view; this class does not forward lifecycle calls to
    // it.
    target.mPlanMapMapView = Utils.findRequiredViewAsType(source, R.id.planMapMapView, "field 'mPlanMapMapView'", MapView.class);
    target.mPlanMapIvIcon = Utils.findRequiredViewAsType(source, R.id.planMapIvIcon, "field 'mPlanMapIvIcon'", ImageView.class);
    target.mPlanMapTvName = Utils.findRequiredViewAsType(source, R.id.planMapTvName, "field 'mPlanMapTvName'", TextView.class);
    target.mPlanMapTvSubTitle = Utils.findRequiredViewAsType(source, R.id.planMapTvSubTitle, "field 'mPlanMapTvSubTitle'", TextView.class);
    target.mPlanMapTvGuide = Utils.findRequiredViewAsType(source, R.id.planMapTvGuide, "field 'mPlanMapTvGuide'", TextView.class);
    target.mPlanMapTvArriveTime = Utils.findRequiredViewAsType(source, R.id.planMapTvArriveTime, "field 'mPlanMapTvArriveTime'", TextView.class);
    target.mPlanMapTvTourTime = Utils.findRequiredViewAsType(source, R.id.planMapTvTourTime, "field 'mPlanMapTvTourTime'", TextView.class);
    target.mPlanMapLlTime = Utils.findRequiredViewAsType(source, R.id.planMapLlTime, "field 'mPlanMapLlTime'", LinearLayout.class);
    target.mPlanMapRvPic = Utils.findRequiredViewAsType(source, R.id.planMapRvPic, "field 'mPlanMapRvPic'", RecyclerView.class);
    // Bound as an ExpandableLayout from the net.cachapa library, so the layout must use that class
    // for this id.
    target.mPlanMapElTop = Utils.findRequiredViewAsType(source, R.id.planMapElTop, "field 'mPlanMapElTop'", ExpandableLayout.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'mIvArrow'", ImageView.class);
    target.mPlanMapRlInfo = Utils.findRequiredViewAsType(source, R.id.planMapRlInfo, "field 'mPlanMapRlInfo'", RelativeLayout.class);
    target.mPlanMapRvDayLine = Utils.findRequiredViewAsType(source, R.id.planMapRvDayLine, "field 'mPlanMapRvDayLine'", RecyclerView.class);
    target.mPlanMapRvDistance = Utils.findRequiredViewAsType(source, R.id.planMapRvDistance, "field 'mPlanMapRvDistance'", RecyclerView.class);
    target.mPlanMapTvDay = Utils.findRequiredViewAsType(source, R.id.planMapTvDay, "field 'mPlanMapTvDay'", TextView.class);
    target.mPlanMapRlBottom = Utils.findRequiredViewAsType(source, R.id.planMapRlBottom, "field 'mPlanMapRlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanMapActivity target = this.target;
    // Guards against a repeated unbind, since target is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the check above.
    this.target = null;

    // After this, the activity's fields are null, so activity code that runs after unbind has to
    // avoid touching these views.
    target.mPlanMapNavBar = null;
    target.mPlanMapMapView = null;
    target.mPlanMapIvIcon = null;
    target.mPlanMapTvName = null;
    target.mPlanMapTvSubTitle = null;
    target.mPlanMapTvGuide = null;
    target.mPlanMapTvArriveTime = null;
    target.mPlanMapTvTourTime = null;
    target.mPlanMapLlTime = null;
    target.mPlanMapRvPic = null;
    target.mPlanMapElTop = null;
    target.mIvArrow = null;
    target.mPlanMapRlInfo = null;
    target.mPlanMapRvDayLine = null;
    target.mPlanMapRvDistance = null;
    target.mPlanMapTvDay = null;
    target.mPlanMapRlBottom = null;
  }
}
