package fb

/**
 * Listener handed to BranchSelectorSpinner.setCallbacks; the spinner keeps no reference to it.
 */
interface ErrorActionListener
