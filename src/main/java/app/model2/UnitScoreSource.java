/*
 * Interface exposing an untyped ArrayList of answer ids plus four boxed Integer settings.
 */
package app.model2;

import java.util.ArrayList;

public interface UnitScoreSource {
    ArrayList getAnswerIds();

    Integer getAttempts();

    Integer getDurationMinutes();

    Integer getMaxScore();

    Integer getMinScore();
}
