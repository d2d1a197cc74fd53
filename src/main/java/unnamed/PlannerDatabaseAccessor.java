/*
 * Defers creation of one of three planner DAOs from a PlannerDatabase_Impl until invoke runs, and
 * returns whatever the chosen create method returns.
 */
package unnamed;

import com.torlavio.unfold.planner.data.database.PlannerDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class PlannerDatabaseAccessor implements Function0 {
    /**
     * Value 0 selects the planner DAO, 1 the schedule DAO, and any other value the media DAO.
     */
    public final int variant;
    public final PlannerDatabase_Impl database;

    public PlannerDatabaseAccessor(PlannerDatabase_Impl plannerDatabase_Impl, int i) {
        this.variant = i;
        this.database = plannerDatabase_Impl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        PlannerDatabase_Impl plannerDatabase_Impl = this.database;
        switch (i) {
            case 0:
                return PlannerDatabase_Impl.createPlannerDao(plannerDatabase_Impl);
            case 1:
                return PlannerDatabase_Impl.createScheduleDao(plannerDatabase_Impl);
            default:
                return PlannerDatabase_Impl.createMediaDao(plannerDatabase_Impl);
        }
    }
}
