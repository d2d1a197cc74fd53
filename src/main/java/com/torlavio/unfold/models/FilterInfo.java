package com.torlavio.unfold.models;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.torlavio.filtersframework.image_processor.ImageProcessorHandler;
import com.torlavio.unfold.db.DatabaseHelperKt;
import com.torlavio.unfold.util.filter.model.DuotoneColorRange;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The filter and adjustments applied to one media field. A single space as the filter name means
 * no filter; an empty filter info has no filter, full intensity and no adjustment.
 */
@DatabaseTable(tableName = "filter_info")
public class FilterInfo implements Serializable, Cloneable {

    private static final String NO_FILTER = " ";

    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "filter_name")
    private String filterName;

    @DatabaseField(columnName = "intensity")
    private double intensity = 1.0;

    @DatabaseField(columnName = "adjustments", dataType = DataType.SERIALIZABLE)
    private HashMap<ImageProcessorHandler.Adjustment, Double> adjustments = new HashMap<>();

    @DatabaseField(columnName = "duotone_color_range", dataType = DataType.SERIALIZABLE)
    private DuotoneColorRange duotoneColorRange;

    /** The filter as older versions stored it, a JSON text. */
    @DatabaseField(columnName = "filter_data")
    private String filterData;

    @DatabaseField(columnName = "story_item_field", foreign = true, canBeNull = true)
    private StoryItemField storyItemField;

    public FilterInfo() {
    }

    public FilterInfo(StoryItemField storyItemField) {
        this.storyItemField = storyItemField;
    }

    /** A new row's values: the filter and adjustments of [source], without its id or field. */
    public FilterInfo(FilterInfo source) {
        copyValues(source);
    }

    public int getId() {
        return id;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public double getIntensity() {
        return intensity;
    }

    public void setIntensity(double intensity) {
        this.intensity = intensity;
    }

    public Map<ImageProcessorHandler.Adjustment, Double> getAdjustments() {
        return adjustments;
    }

    public void setAdjustments(Map<ImageProcessorHandler.Adjustment, Double> adjustments) {
        this.adjustments = new HashMap<>(adjustments);
    }

    public DuotoneColorRange getDuotoneColorRange() {
        return duotoneColorRange;
    }

    public void setDuotoneColorRange(DuotoneColorRange duotoneColorRange) {
        this.duotoneColorRange = duotoneColorRange;
    }

    public String getFilterData() {
        return filterData;
    }

    public StoryItemField getStoryItemField() {
        return storyItemField;
    }

    public void setStoryItemField(StoryItemField storyItemField) {
        this.storyItemField = storyItemField;
    }

    /** No filter (or the no-filter name), full intensity and every adjustment at 0. */
    public boolean isEmpty() {
        if (filterName != null && !NO_FILTER.equals(filterName)) return false;
        if (intensity != 1.0) return false;
        for (Double value : adjustments.values()) {
            if (value != null && value != 0.0) return false;
        }
        return true;
    }

    /** Whether [other] holds the same filter and adjustments; ids and fields don't count. */
    public boolean contentEquals(FilterInfo other) {
        if (other == null) return false;
        return Objects.equals(filterName, other.filterName)
                && intensity == other.intensity
                && Objects.equals(adjustments, other.adjustments)
                && Objects.equals(duotoneColorRange, other.duotoneColorRange);
    }

    /** Takes the filter and adjustments of [source], keeping this row and field; gives itself. */
    public FilterInfo pasteFrom(FilterInfo source) {
        copyValues(source);
        return this;
    }

    private void copyValues(FilterInfo source) {
        filterName = source.filterName;
        intensity = source.intensity;
        adjustments = new HashMap<>(source.adjustments);
        duotoneColorRange = source.duotoneColorRange;
        filterData = source.filterData;
    }

    public int create() throws SQLException {
        return DatabaseHelperKt.getDbHelper().filterInfoDao().create(this);
    }

    public int update() throws SQLException {
        return DatabaseHelperKt.getDbHelper().filterInfoDao().update(this);
    }

    /** A copy of the values with its own adjustments map; it shares the id and field. */
    @Override
    public FilterInfo clone() {
        try {
            FilterInfo copy = (FilterInfo) super.clone();
            copy.adjustments = new HashMap<>(adjustments);
            return copy;
        } catch (CloneNotSupportedException e) {
            return new FilterInfo(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FilterInfo that = (FilterInfo) o;
        return id == that.id && contentEquals(that);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, filterName, intensity, adjustments, duotoneColorRange);
    }
}
