package app.statistics;

import app.domain.MultiRoleAdapter;

import kotlin.Triple;

/** The three statistics of a statistics row (MultiRoleAdapter kind 1), for StatisticsRowView. */
public final class StatisticRows {
    private StatisticRows() {
    }

    public static Triple<StatisticItem, StatisticItem, StatisticItem> toRow(Object row) {
        MultiRoleAdapter statisticsRow = (MultiRoleAdapter) row;
        return new Triple<>((StatisticItem) statisticsRow.first, (StatisticItem) statisticsRow.second, (StatisticItem) statisticsRow.third);
    }
}
