/*
 * Holds the plan detail model being built, together with three ints (days, mode and choice), in
 * one lazily created instance. reset() clears them for a new plan. Before any reset, days holds
 * the int default 0; after a reset it holds -1.
 */
package com.peltadex.xinjiang.createPlan.manager;

import com.peltadex.xinjiang.createPlan.model.PlanDetailModel;

public class PlanDetailModelManager {

    private static volatile PlanDetailModelManager instance;
    private PlanDetailModel mPlanDetailModel;

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    private int days;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    private int mode;

    public int getChoice() {
        return choice;
    }

    public void setChoice(int choice) {
        this.choice = choice;
    }

    private int choice;

    private PlanDetailModelManager() {
    }

    public static PlanDetailModelManager getInstance() {
        if (instance == null) {
            // Double-checked locking on the class; the volatile field makes the fully built
            // instance visible to other threads once it is assigned.
            synchronized (PlanDetailModelManager.class) {
                if (instance == null) {
                    instance = new PlanDetailModelManager();
                }
            }
        }
        return instance;
    }



    public PlanDetailModel getPlanDetailModel() {
        return mPlanDetailModel;
    }

    public void setPlanDetailModel(PlanDetailModel planDetailModel) {
        this.mPlanDetailModel = planDetailModel;
    }

    public void reset() {
        mPlanDetailModel = null;
        days = -1;
        choice = 0;
        mode = 0;
    }
}
