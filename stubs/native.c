/* Stand-in for the game's native libraries (cocos2dlua, megjb, cgame161): the build links this empty
 * file once under each name, so that each System.loadLibrary call loads a real shared library. */
