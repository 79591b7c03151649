package client

/** What testing.DispatchFunction.createClient is declared to return (it never returns one). */
class ClientHandle
