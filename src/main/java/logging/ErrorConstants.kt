package logging

// The same class under the name DevicePerformanceManager imports.
typealias ErrorConstants = logging.AccessUtils
