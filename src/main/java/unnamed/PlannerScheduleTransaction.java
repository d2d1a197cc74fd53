package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.torlavio.unfold.planner.data.database.dao.PlannerScheduleDao_Impl;
import com.torlavio.unfold.planner.data.database.entity.PlannerScheduleLocal;

import kotlin.jvm.functions.Function1;

public final class PlannerScheduleTransaction implements Function1 {
    /**
     * 0 inserts and 1 updates; every other value deletes, so a wrong value removes rows instead of
     * failing.
     */
    public final int kind;
    public final PlannerScheduleDao_Impl dao;
    /**
     * The array is held by reference, so whatever its elements are when invoke runs is what gets
     * written.
     */
    public final PlannerScheduleLocal[] locals;

    public PlannerScheduleTransaction(PlannerScheduleDao_Impl plannerScheduleDao_Impl, PlannerScheduleLocal[] plannerScheduleLocalArr, int i) {
        this.kind = i;
        this.dao = plannerScheduleDao_Impl;
        this.locals = plannerScheduleLocalArr;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        PlannerScheduleLocal[] plannerScheduleLocalArr = this.locals;
        PlannerScheduleDao_Impl plannerScheduleDao_Impl = this.dao;
        // The connection is not stored but comes from the caller on each invoke, so one instance
        // can run against any connection handed to it.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                return PlannerScheduleDao_Impl.insertSchedules(plannerScheduleDao_Impl, plannerScheduleLocalArr, connection);
            case 1:
                return PlannerScheduleDao_Impl.updateSchedules(plannerScheduleDao_Impl, plannerScheduleLocalArr, connection);
            default:
                return PlannerScheduleDao_Impl.deleteSchedules(plannerScheduleDao_Impl, plannerScheduleLocalArr, connection);
        }
    }
}
