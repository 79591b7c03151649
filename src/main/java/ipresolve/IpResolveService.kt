package ipresolve

// The same class under the name DispatchFunction imports.
typealias IpResolveService = network.NetworkManagerHolder
