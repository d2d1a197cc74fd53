package com.torlavio.unfold.messenger

/**
 * A message that [Messenger] carries from its sender to the screens that observe it.
 */
interface Message
