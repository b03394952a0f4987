package net.mivorio.dev439549.app431641;

/**
 * The four player states: stopped, preparing, playing and paused.
 */
enum PlayerState {
    Stopped,
    Preparing,
    Playing,
    Paused
}
