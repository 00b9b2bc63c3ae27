/*
 * Immutable value tying together a stage type, a GraphPoint, a string id and a
 * SplitEvaluationType. It is compared and hashed by all four fields, and any of them may be null.
 */
package com.obsavo.vitesse.data.workout;

import com.obsavo.vitesse.api.history.response.SplitEvaluationType;
import com.obsavo.vitesse.api.tags.StageEnum;

import kotlin.jvm.internal.Intrinsics;

public final class SplitChart {
    private final StageEnum type;
    private final GraphPoint graphPoint;
    private final String id;
    private final SplitEvaluationType tipType;

    public final GraphPoint getGraphPoint() {
        return this.graphPoint;
    }

    /**
     * Returns the same field as getGraphPoint, so both accessors see the same object.
     */
    public final GraphPoint getGraphPointValue() {
        return this.graphPoint;
    }

    public final String getId() {
        return this.id;
    }

    public final SplitEvaluationType getTipType() {
        return this.tipType;
    }

    public final StageEnum getType() {
        return this.type;
    }

    public SplitChart(StageEnum type, GraphPoint graphPoint, String id,
                      SplitEvaluationType tipType) {
        this.type = type;
        this.graphPoint = graphPoint;
        this.id = id;
        this.tipType = tipType;
    }

    @Override
    public String toString() {
        return "SplitChart(type=" + this.type + ", graphPoint=" + this.graphPoint + ", id=" + this.id + ", tipType=" + this.tipType + ")";
    }

    @Override
    public int hashCode() {
        StageEnum type = this.type;
        // Each field adds its hash, or 0 when null, and then the running total is multiplied by
        // 31. The last field, tipType, is added without a further multiply.
        int result = (type != null ? type.hashCode() : 0) * 31;
        GraphPoint graphPoint = this.graphPoint;
        result = (result + (graphPoint != null ? graphPoint.hashCode() : 0)) * 31;
        String id = this.id;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        SplitEvaluationType tipType = this.tipType;
        return result + (tipType != null ? tipType.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SplitChart) {
                SplitChart other = (SplitChart) o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so
                // whether two graphPoints match depends on GraphPoint's own equals.
                if (Intrinsics.areEqual(this.type, other.type)
                        && Intrinsics.areEqual(this.graphPoint, other.graphPoint)
                        && Intrinsics.areEqual(this.id, other.id)
                        && Intrinsics.areEqual(this.tipType, other.tipType)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
