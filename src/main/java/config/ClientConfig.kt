package config

/** The configuration testing.DispatchFunction.createClient takes (it reads no member of it). */
class ClientConfig
