package scorm;

import java.util.List;

import domain.ScormExtra;

import entity.ScormValues;

import extras.ExtraMapper;

import model.ScormUpdate;

/**
 * Maps the SCORM data of a unit update to the values stored with the unit.
 */
public final class ScormMapper {

    private ScormMapper() {
    }

    /**
     * The values come from a new SCORM extra row (ExtraMapper.toPartialJson); a field named in
     * updatedFields is left out, and null leaves none out.
     */
    public static ScormValues toValues(ScormUpdate update, List<String> updatedFields) {
        return new ScormValues(ExtraMapper.toPartialJson((ScormExtra) update, updatedFields));
    }
}
