/*
 * Serves two unrelated uses chosen by kind. As a per-stream window counter, it tracks total and
 * acknowledged amounts under its own lock. As a sun-time result, it receives sunset, sunrise and a
 * day/night flag in those same fields. addCounts grows both amounts with non-negative deltas and
 * requires acknowledged never to exceed total, and getUnacknowledged returns their difference.
 * toString prints the counter fields only for kind 0.
 */
package app.window;

public final class WindowCounter {

	public static WindowCounter cached;
	// 0 for a stream window counter, 1 for the sun-time calculation
	public final int kind;
	public int streamId;
	public long total;
	public long acknowledged;

	public WindowCounter() {
		this.kind = 1;
	}

	public WindowCounter(int streamId) {
		this.kind = 0;
		this.streamId = streamId;
	}

	/**
	 * Bits of defaultsMask zero the matching delta: bit 1 zeroes totalDelta and bit 2 zeroes
	 * acknowledgedDelta, so mask 3 adds nothing.
	 */
	public static void addCounts(WindowCounter counter, long totalDelta, long acknowledgedDelta, int defaultsMask) {
		if((defaultsMask & 1) != 0) {
			totalDelta = 0L;
		}

		if((defaultsMask & 2) != 0) {
			acknowledgedDelta = 0L;
		}

		synchronized(counter) {
			if(totalDelta < 0L) {
				throw new IllegalStateException("Check failed.");
			}

			if(acknowledgedDelta < 0L) {
				throw new IllegalStateException("Check failed.");
			}

			// Example: total 10 and acknowledged 8 with deltas 0 and 3 give acknowledged 11, which
			// is above 10 and throws.
			long newTotal = counter.total += totalDelta;
			if((counter.acknowledged += acknowledgedDelta) > newTotal) {
				throw new IllegalStateException("Check failed.");
			}
		}
	}

	// Sunrise/sunset calculation: total receives the sunset time, acknowledged the sunrise time
	// and streamId 0 for day or 1 for night.
	public void computeSunWindow(double latitude, double longitude, long time) {
		// Days, as a float, since a fixed millisecond offset. The same offset is added back when
		// the results are turned into milliseconds.
		float daysSinceEpoch = (time - 946728000000L) / 8.64E07F;
		float meanAnomaly = 0.01720197F * daysSinceEpoch + 6.24006F;
		double anomaly = meanAnomaly;
		double firstCenter = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
		double secondCenter = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + firstCenter;
		double solarLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + secondCenter + 1.796593063 + 3.141592653589793;
		double westLongitude = -longitude / 360.0;
		double transitDay = Math.round(daysSinceEpoch - 0.0009F - westLongitude) + 0.0009F + westLongitude;
		double correctedTransit = Math.sin(anomaly) * 0.0053 + transitDay;
		double solarTransit = Math.sin(2.0 * solarLongitude) * -0.0069 + correctedTransit;
		double solarLongitudeSin = Math.sin(solarLongitude);
		double declination = Math.asin(Math.sin(0.4092797040939331) * solarLongitudeSin);
		double latitudeRad = 0.01745329238474369 * latitude;
		double altitudeSin = Math.sin(-0.10471975803375244);
		double latitudeSin = Math.sin(latitudeRad);
		double numerator = altitudeSin - Math.sin(declination) * latitudeSin;
		double latitudeCos = Math.cos(latitudeRad);
		double cosHourAngle = numerator / (Math.cos(declination) * latitudeCos);
		// A cosine at or above 1 means the sun never reaches the altitude threshold that day,
		// giving night with -1 for both times. A cosine at or below -1 means it never drops below
		// it, giving day.
		if(cosHourAngle >= 1.0D) {
			this.streamId = 1;
			this.total = -1L;
			this.acknowledged = -1L;
			return;
		}

		if(cosHourAngle <= -1.0D) {
			this.streamId = 0;
			this.total = -1L;
			this.acknowledged = -1L;
			return;
		}

		// Hour angle as a fraction of a day: sunset is transit plus this value, and sunrise is
		// transit minus it.
		double hourAngle = (float)(Math.acos(cosHourAngle) / 6.283185307179586);
		this.total = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
		// The result is day (0) only when time lies strictly between sunrise and sunset. Otherwise
		// it is night (1).
		if((this.acknowledged = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L) < time && this.total > time) {
			this.streamId = 0;
		} else {
			this.streamId = 1;
		}
	}

	public synchronized long getUnacknowledged() {
		return this.total - this.acknowledged;
	}

	@Override
	public String toString() {
		switch(this.kind) {
			case 0:
				int streamId = this.streamId;
				long total = this.total;
				long acknowledged = this.acknowledged;
				long unacknowledged = this.getUnacknowledged();
				StringBuilder builder = new StringBuilder();
				builder.append("WindowCounter(streamId=");
				builder.append(streamId);
				builder.append(", total=");
				builder.append(total);
				builder.append(", acknowledged=");
				builder.append(acknowledged);
				builder.append(", unacknowledged=");
				builder.append(unacknowledged);
				builder.append(")");
				return builder.toString();
			default:
				return super.toString();
		}
	}
}
