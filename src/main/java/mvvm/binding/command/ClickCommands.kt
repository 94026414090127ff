@file:JvmName("ClickCommands")

package mvvm.binding.command

/** Makes a ClickCommand from Kotlin without naming its type argument. */
fun ClickCommand(action: CommandAction): ClickCommand<Any> = ClickCommand<Any>(action)
