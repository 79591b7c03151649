package report

/**
 * The report whose user data is being collected (collectUserData reads nothing of it).
 */
class ReportRequest
