package app.units;

import com.ixnolor.android.core.domain.entities.unit.TerseUnit;

/** A unit as its id and name only (SurveyUtils.toTerseUnitJson): the domain's TerseUnit. */
public interface TerseUnitEntity extends TerseUnit {
}
